/*
 * Holds a player's rank, name, score, four round strings r1 to r4, a total, a people_id and four
 * round_ flags, and moves them through a Parcel. All values except the flags are strings, so
 * numeric-looking fields such as total are neither parsed nor summed here. Serialization writes
 * the strings first and the four flags as bytes last, and the protected Parcel constructor mirrors
 * that order.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GolfPlayer implements Parcelable {

    private String rank;

    private String name;

    private String score;

    /**
     * r1 to r4 and round_1 to round_4 are set independently; nothing here keeps a round flag in
     * step with its matching r string.
     */
    private String r1;
    private String r2;
    private String r3;
    private String r4;

    private String total;

    private String people_id;

    private boolean round_1;
    private boolean round_2;
    private boolean round_3;
    private boolean round_4;

    /**
     * Thirteen positional parameters, nine String and four boolean; a swapped String argument
     * still compiles, so callers must match this order.
     */
    public GolfPlayer(String rank, String name, String score, String r1, String r2, String r3, String r4, String total, String people_id, boolean round_1, boolean round_2, boolean round_3, boolean round_4) {
        this.rank = rank;
        this.name = name;
        this.score = score;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.total = total;
        this.people_id = people_id;
        this.round_1 = round_1;
        this.round_2 = round_2;
        this.round_3 = round_3;
        this.round_4 = round_4;
    }

    public String getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR3() {
        return r3;
    }

    public String getR4() {
        return r4;
    }

    public String getTotal() {
        return total;
    }

    public String getPeople_id() {
        return people_id;
    }

    public boolean isRound_1() {
        return round_1;
    }

    public boolean isRound_2() {
        return round_2;
    }

    public boolean isRound_3() {
        return round_3;
    }

    public boolean isRound_4() {
        return round_4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(name);
        dest.writeString(score);
        dest.writeString(r1);
        dest.writeString(r2);
        dest.writeString(r3);
        dest.writeString(r4);
        dest.writeString(total);
        dest.writeString(people_id);
        // Each flag becomes one byte, 1 for true and 0 for false, after all nine strings.
        dest.writeByte((byte) (round_1 ? 1 : 0));
        dest.writeByte((byte) (round_2 ? 1 : 0));
        dest.writeByte((byte) (round_3 ? 1 : 0));
        dest.writeByte((byte) (round_4 ? 1 : 0));
    }

    public static final Creator<GolfPlayer> CREATOR = new Creator<GolfPlayer>(){

        @Override
        public GolfPlayer createFromParcel(Parcel source) {
            return new GolfPlayer(source);
        }

        @Override
        public GolfPlayer[] newArray(int size) {
            return new GolfPlayer[size];
        }
    };

    /**
     * Protected to let a subclass chain super(source); it must consume the values in the order
     * writeToParcel produced them.
     */
    protected GolfPlayer(Parcel source) {
        rank = source.readString();
        name = source.readString();
        score = source.readString();
        r1 = source.readString();
        r2 = source.readString();
        r3 = source.readString();
        r4 = source.readString();
        total = source.readString();
        people_id = source.readString();
        // A byte equal to 1 gives true, so a flag written as false comes back false.
        round_1 = source.readByte() == 1;
        round_2 = source.readByte() == 1;
        round_3 = source.readByte() == 1;
        round_4 = source.readByte() == 1;
    }
}
