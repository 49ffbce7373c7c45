/*
 * Holds one F1 result row, with rank, grid position and laps as ints and name, team, time,
 * pitstops and points as strings. It passes as a Parcelable and sorts by rank through compareTo,
 * so Collections.sort or a sorted collection puts the lowest rank first. writeToParcel and the
 * protected Parcel constructor mix writeInt and writeString in one fixed sequence.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class F1Player implements Parcelable, Comparable<F1Player>{
    private int rank; //순위
    private int gd; //그리드
    private String name; //선수명
    private String team; //팀명
    private String time; //시간
    private String pitstops; //Pitstops
    private String points; //포인트
    private int laps; //랩수

    public F1Player(int rank, int gd, String name, String team, String time, String pitstops, String points, int laps) {
        this.rank = rank;
        this.gd = gd;
        this.name = name;
        this.team = team;
        this.time = time;
        this.pitstops = pitstops;
        this.points = points;
        this.laps = laps;
    }

    /**
     * Protected, so a subclass can call it. It reads two ints, five strings, then one int, which
     * must mirror writeToParcel.
     */
    protected F1Player(Parcel in) {
        rank = in.readInt();
        gd = in.readInt();
        name = in.readString();
        team = in.readString();
        time = in.readString();
        pitstops = in.readString();
        points = in.readString();
        laps = in.readInt();
    }

    public int getRank() {
        return rank;
    }

    public int getGd() {
        return gd;
    }

    public String getName() {
        return name;
    }

    public String getTeam() {
        return team;
    }

    public String getTime() {
        return time;
    }

    public String getPitstops() {
        return pitstops;
    }

    public String getPoints() {
        return points;
    }

    public int getLaps() {
        return laps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(gd);
        dest.writeString(name);
        dest.writeString(team);
        dest.writeString(time);
        dest.writeString(pitstops);
        dest.writeString(points);
        dest.writeInt(laps);
    }

    public static final Creator<F1Player> CREATOR = new Creator<F1Player>() {
        @Override
        public F1Player createFromParcel(Parcel in) {
            return new F1Player(in);
        }

        @Override
        public F1Player[] newArray(int size) {
            return new F1Player[size];
        }
    };

    @Override
    public int compareTo(F1Player another) { //순위에 따라 정렬하고 싶을 때
        if(rank < another.getRank()) return -1;
        else if(rank > another.getRank()) return 1;
        return 0;
    }
}
