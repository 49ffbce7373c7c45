/*
 * Extends HockeyPlayer with TOTAL, SV, PP, SH and PEN strings and serializes them after the
 * inherited name and number. The private Parcel constructor calls super(in) first and then reads
 * the five strings in write order, so the base layout must come first on both sides.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HockeyKeeperRecord extends HockeyPlayer implements Parcelable {

    private String TOTAL;
    private String SV;

    private String PP;
    private String SH;
    private String PEN;

    /**
     * Lower-case parameters map to the upper-case fields one for one, in the order total, sv, pp,
     * sh, pen.
     */
    public HockeyKeeperRecord(String name, String number, String total, String sv, String pp, String sh, String pen) {
        super(name, number);

        TOTAL = total;
        SV = sv;
        PP = pp;
        SH = sh;
        PEN = pen;
    }

    public String getTOTAL() {
        return TOTAL;
    }

    public String getSV() {
        return SV;
    }

    public String getPP() {
        return PP;
    }

    public String getSH() {
        return SH;
    }

    public String getPEN() {
        return PEN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(TOTAL);
        dest.writeString(SV);
        dest.writeString(PP);
        dest.writeString(SH);
        dest.writeString(PEN);
    }

    /**
     * This static field hides HockeyPlayer.CREATOR, so a HockeyKeeperRecord written to a Parcel
     * comes back as this type with its extra fields.
     */
    public static final Creator<HockeyKeeperRecord> CREATOR = new Creator<HockeyKeeperRecord>() {
        @Override
        public HockeyKeeperRecord createFromParcel(Parcel source) {
            return new HockeyKeeperRecord(source);
        }

        @Override
        public HockeyKeeperRecord[] newArray(int size) {
            return new HockeyKeeperRecord[size];
        }
    };

    private HockeyKeeperRecord(Parcel in) {
        super(in);

        TOTAL = in.readString();
        SV = in.readString();
        PP = in.readString();
        SH = in.readString();
        PEN = in.readString();
    }
}
