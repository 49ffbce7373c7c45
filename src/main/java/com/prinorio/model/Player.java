/*
 * Carries one player's data as strings: either a pitching and batting stat line, or a name, number
 * and on-field position. Each of the two public constructors fills only its own subset and leaves
 * the other fields null. writeToParcel and the private Parcel constructor both handle all nineteen
 * fields in one fixed order. Because of that, an instance built either way survives a Parcel round
 * trip with its nulls intact.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Player implements Parcelable{
    private String name;
    private String person_id;
    private String number;
    private String minute;

    /**
     * Stat values stay as the strings they were built from; nothing in this class parses them or
     * does arithmetic on them, so number formats are the caller's concern.
     */
    private String IP;     //투수// 인링
    private String H;      //투수// 피안타, 타자//안타
    private String R;      //투수// 실점
    private String ER;     //투수// 자책점
    private String BB;     //투수// 볼넷
    private String SO;     //투수// 삼진
    private String BF;     //투수// 타자, 타석수, 타수
    private String HR;     //투수// 피홈런, 타자//홈런
    private String ERA;    //투수// 방어율

    private String AB;     //타자// 타수
    private String RBI;    //타자// 타점
    private String AVG;    //타자// AVG

    private String temp_person_id;

    /**
     * Set only by the four-argument constructor; players built with the stat constructor have null
     * here.
     */
    private String position_x;
    private String position_y;

    /**
     * Fills the identity and stat fields, while position_x and position_y stay null; note that the
     * parameter order puts number before person_id.
     */
    public Player(String _name,
                  String _number,
                  String _person_id,
                  String _minute,

                  String _IP,
                  String _H,
                  String _R,
                  String _ER,
                  String _BB,
                  String _SO,
                  String _BF,
                  String _HR,
                  String _ERA,

                  String _AB,
                  String _RBI,
                  String _AVG,
                  String _temp_person_id
    )
    {
        name = _name;
        number = _number;
        person_id = _person_id;
        minute = _minute;

        IP = _IP;
        H = _H;
        R = _R;
        ER = _ER;
        BB = _BB;
        SO = _SO;
        BF = _BF;
        HR = _HR;
        ERA = _ERA;

        AB = _AB;
        RBI = _RBI;
        AVG = _AVG;

        temp_person_id = _temp_person_id;
    }

    /**
     * Fills only name, number and position; person_id, minute, temp_person_id and every stat field
     * stay null.
     */
    public Player(String _name,
                  String _number,
                  String _position_x,
                  String _position_y)
    {
        name = _name;
        number = _number;
        position_x = _position_x;
        position_y = _position_y;
    }


    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel source) {
            return new Player(source);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    /**
     * Reads name, number, person_id, minute in that order, which differs from the field
     * declaration order; it must stay in step with writeToParcel, not with the declarations.
     */
    private Player(Parcel in)
    {
        name = in.readString();
        number = in.readString();
        person_id = in.readString();
        minute = in.readString();

        IP = in.readString();
        H = in.readString();
        R = in.readString();
        ER = in.readString();
        BB = in.readString();
        SO = in.readString();
        BF = in.readString();
        HR = in.readString();
        ERA = in.readString();
        AB = in.readString();
        RBI = in.readString();
        AVG = in.readString();

        temp_person_id = in.readString();

        position_x = in.readString();
        position_y = in.readString();
    }

    public String getName() {
        return name;
    }
    public String getNumber() {
        return number;
    }
    public String getPersonId() {
        return person_id;
    }
    public String getMinute() {
        return minute;
    }

    public String getIP() {
        return IP;
    }

    public String getH() {
        return H;
    }

    public String getR() {
        return R;
    }

    public String getER() {
        return ER;
    }

    public String getBB() {
        return BB;
    }

    public String getSO() {
        return SO;
    }

    public String getBF() {
        return BF;
    }

    public String getHR() {
        return HR;
    }

    public String getERA() {
        return ERA;
    }

    public String getAB() {
        return AB;
    }

    public String getRBI() {
        return RBI;
    }

    public String getAVG() {
        return AVG;
    }

    public String getTemp_person_id() {
        return temp_person_id;
    }

    public String getPositionX() {
        return position_x;
    }

    public String getPositionY() {
        return position_y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so fields left unset
        // by either constructor come back as null, not as empty strings.
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(person_id);
        dest.writeString(minute);

        dest.writeString(IP);
        dest.writeString(H);
        dest.writeString(R);
        dest.writeString(ER);
        dest.writeString(BB);
        dest.writeString(SO);
        dest.writeString(BF);
        dest.writeString(HR);
        dest.writeString(ERA);
        dest.writeString(AB);
        dest.writeString(RBI);
        dest.writeString(AVG);

        dest.writeString(temp_person_id);

        dest.writeString(position_x);
        dest.writeString(position_y);
    }

}
