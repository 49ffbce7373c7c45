/*
 * Adds G, A, P, PMI and PM strings to a HockeyPlayer and carries them through a Parcel after the
 * base name and number. writeToParcel calls super first and the private Parcel constructor calls
 * super(in) first, so both sides see the same layout: name, number, G, A, P, PMI, PM.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HockeyPlayerRecord extends HockeyPlayer implements Parcelable {

    private String G;
    private String A;

    private String P;
    private String PMI;
    private String PM;

    /**
     * Parameters g, a, p, pmi and pm fill the matching upper-case fields; all are stored as given,
     * null included.
     */
    public HockeyPlayerRecord(String name, String number, String g, String a, String p, String pmi, String pm) {
        super(name, number);

        this.G = g;
        this.A = a;
        this.P = p;
        this.PMI = pmi;
        this.PM = pm;
    }

    public String getG() {
        return G;
    }

    public String getA() {
        return A;
    }

    public String getP() {
        return P;
    }

    public String getPMI() {
        return PMI;
    }

    public String getPM() {
        return PM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(G);
        dest.writeString(A);
        dest.writeString(P);
        dest.writeString(PMI);
        dest.writeString(PM);
    }

    public static final Creator<HockeyPlayerRecord> CREATOR = new Creator<HockeyPlayerRecord>() {
        @Override
        public HockeyPlayerRecord createFromParcel(Parcel source) {
            return new HockeyPlayerRecord(source);
        }

        @Override
        public HockeyPlayerRecord[] newArray(int size) {
            return new HockeyPlayerRecord[size];
        }
    };

    /**
     * Reachable only through CREATOR, which returns this subtype rather than a plain HockeyPlayer.
     */
    private HockeyPlayerRecord(Parcel in) {
        super(in);

        G = in.readString();
        A = in.readString();
        P = in.readString();
        PMI = in.readString();
        PM = in.readString();
    }
}
