/*
 * Bundles the strings of a golf record, three ranked names with matching records, and a
 * header_show flag, and lets Android pass it between components as a Parcel. The public
 * constructor takes every field positionally, so callers must keep the argument order straight:
 * all but the last are String, and a swap still compiles. writeToParcel and the protected Parcel
 * constructor walk the fields in the same fixed order, and the boolean is stored as a single byte
 * at the end.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Golf implements Parcelable {

    private String uid;

    private String nation;

    private String date;

    private String type;

    private String league;

    private String game_name;

    private String state;

    private String golf_state_text;

    private String golf_type;

    private String golf_money;

    private String f1_load_name;

    /**
     * The rank_name fields pair by suffix with the rank_record fields; nothing here checks that a
     * name has a matching record.
     */
    private String rank_name_1;
    private String rank_name_2;
    private String rank_name_3;
    private String rank_record_1;
    private String rank_record_2;
    private String rank_record_3;

    /**
     * The only boolean field; it is parceled last, as a byte.
     */
    private boolean header_show;

    public Golf(String uid, String nation, String date, String type, String league, String game_name, String state, String golf_state_text, String golf_type, String golf_money, String f1_load_name, String rank_name_1, String rank_name_2, String rank_name_3, String rank_record_1, String rank_record_2, String rank_record_3, boolean header_show) {
        this.uid = uid;
        this.nation = nation;
        this.date = date;
        this.type = type;
        this.league = league;
        this.game_name = game_name;
        this.state = state;
        this.golf_state_text = golf_state_text;
        this.golf_type = golf_type;
        this.golf_money = golf_money;
        this.f1_load_name = f1_load_name;
        this.rank_name_1 = rank_name_1;
        this.rank_name_2 = rank_name_2;
        this.rank_name_3 = rank_name_3;
        this.rank_record_1 = rank_record_1;
        this.rank_record_2 = rank_record_2;
        this.rank_record_3 = rank_record_3;
        this.header_show = header_show;
    }

    public String getUid() {
        return uid;
    }

    public String getNation() {
        return nation;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getLeague() {
        return league;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getState() {
        return state;
    }

    public String getGolf_state_text() {
        return golf_state_text;
    }

    public String getGolf_type() {
        return golf_type;
    }

    public String getGolf_money() {
        return golf_money;
    }

    public String getF1_load_name() {
        return f1_load_name;
    }

    public String getRank_name_1() {
        return rank_name_1;
    }

    public String getRank_name_2() {
        return rank_name_2;
    }

    public String getRank_name_3() {
        return rank_name_3;
    }

    public String getRank_record_1() {
        return rank_record_1;
    }

    public String getRank_record_2() {
        return rank_record_2;
    }

    public String getRank_record_3() {
        return rank_record_3;
    }

    /**
     * The getter keeps its Is_ prefix, so bean-style tools that look for isHeader_show or
     * getHeader_show will not find it.
     */
    public boolean Is_header_show() {
        return header_show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the Parcel constructor reads strings in exactly
        // this sequence, so adding a field means adding it at the same position in both methods.
        dest.writeString(uid);
        dest.writeString(nation);
        dest.writeString(date);
        dest.writeString(type);
        dest.writeString(league);
        dest.writeString(game_name);
        dest.writeString(state);
        dest.writeString(golf_state_text);
        dest.writeString(golf_type);
        dest.writeString(golf_money);
        dest.writeString(f1_load_name);
        dest.writeString(rank_name_1);
        dest.writeString(rank_name_2);
        dest.writeString(rank_name_3);
        dest.writeString(rank_record_1);
        dest.writeString(rank_record_2);
        dest.writeString(rank_record_3);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (header_show ? 1 : 0));
    }

    /**
     * CREATOR is what Android uses to rebuild Golf objects and arrays from a Parcel.
     */
    public static final Creator<Golf> CREATOR = new Creator<Golf>(){

        @Override
        public Golf createFromParcel(Parcel source) {
            return new Golf(source);
        }

        @Override
        public Golf[] newArray(int size) {
            return new Golf[size];
        }
    };

    /**
     * Protected, so a subclass can restore these fields by calling super(source) before reading
     * its own.
     */
    protected Golf(Parcel source) {
        uid = source.readString();
        nation = source.readString();
        date = source.readString();
        type = source.readString();
        league = source.readString();
        game_name = source.readString();
        state = source.readString();
        golf_state_text = source.readString();
        golf_type = source.readString();
        golf_money = source.readString();
        f1_load_name = source.readString();
        rank_name_1 = source.readString();
        rank_name_2 = source.readString();
        rank_name_3 = source.readString();
        rank_record_1 = source.readString();
        rank_record_2 = source.readString();
        rank_record_3 = source.readString();
        // Only a byte of exactly 1 becomes true; any other value, including 0, reads as false.
        header_show = source.readByte() == 1;
    }
}
