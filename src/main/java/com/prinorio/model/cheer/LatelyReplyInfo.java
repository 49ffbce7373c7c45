/*
 * Gson-parsed reply record that is also Parcelable, so it can be passed between components. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * wires that constructor into Android's unparceling. Date and game-date values are kept as
 * received and scaled by 1000 only in their getters, while the setters store raw values.
 */
package com.prinorio.model.cheer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatelyReplyInfo implements Parcelable {
    @SerializedName("no")
    private String no;
    /**
     * Stored unscaled; getDate returns it times 1000, so a stored 1700 reads back as 1700000.
     * setDate writes its argument raw, so passing a getDate result back in would scale the value
     * twice.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("blind")
    private String blind;
    @SerializedName("comment")
    private String comment;
    @SerializedName("photo_cnt")
    private int photoCnt;

    /**
     * Key photo_thumb fills imageUrlList and photo_s fills thumbUrlList; either list stays null
     * when its key is absent from the JSON.
     */
    @SerializedName("photo_thumb")
    private List<String> imageUrlList;
    @SerializedName("photo_s")
    private List<String> thumbUrlList;
    @SerializedName("refer_nickname")
    private String referNickname;
    @SerializedName("refer_user_key")
    private String referUserKey;

    @SerializedName("schedule_info_seq")
    private String scheduleInfoSeq;
    @SerializedName("game_date")
    private long gameDate;
    @SerializedName("sports")
    private String sports;
    @SerializedName("league")
    private String league;
    @SerializedName("home")
    private String home;
    @SerializedName("away")
    private String away;

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an all-null array of the requested size.
     */
    public static final Creator<LatelyReplyInfo> CREATOR = new Creator<LatelyReplyInfo>() {
        @Override
        public LatelyReplyInfo createFromParcel(Parcel in) {
            return new LatelyReplyInfo(in);
        }

        @Override
        public LatelyReplyInfo[] newArray(int size) {
            return new LatelyReplyInfo[size];
        }
    };

    public String getAway() {
        return away;
    }

    public String getBlind() {
        return blind;
    }

    public String getComment() {
        return comment;
    }

    public long getDate() {
        return date * 1000L;
    }

    /**
     * Returns a boxed Long scaled like getDate; because gameDate is a primitive, the result is
     * never null.
     */
    public Long getGameDate() {
        return gameDate * 1000L;
    }

    public String getHome() {
        return home;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getLeague() {
        return league;
    }


    public String getNo() {
        return no;
    }

    public int getPhotoCnt() {
        return photoCnt;
    }

    public String getReferNickname() {
        return referNickname;
    }

    public String getReferUserKey() {
        return referUserKey;
    }

    public String getScheduleInfoSeq() {
        return scheduleInfoSeq;
    }

    public String getSports() {
        return sports;
    }

    public List<String> getThumbUrlList() {
        return thumbUrlList;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setBlind(String blind) {
        this.blind = blind;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException; the value is
     * stored unscaled to match the multiply in getGameDate.
     */
    public void setGameDate(Long gameDate) {
        this.gameDate = gameDate;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setLeague(String league) {
        this.league = league;
    }


    public void setNo(String no) {
        this.no = no;
    }

    public void setPhotoCnt(int photoCnt) {
        this.photoCnt = photoCnt;
    }

    public void setReferNickname(String referNickname) {
        this.referNickname = referNickname;
    }

    public void setReferUserKey(String referUserKey) {
        this.referUserKey = referUserKey;
    }

    public void setScheduleInfoSeq(String scheduleInfoSeq) {
        this.scheduleInfoSeq = scheduleInfoSeq;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public void setThumbUrlList(List<String> thumbUrlList) {
        this.thumbUrlList = thumbUrlList;
    }

    public LatelyReplyInfo() {}

    /**
     * Must read the same fifteen fields in the same order and with the same types as
     * writeToParcel; reordering either side shifts every later field and corrupts the object.
     */
    public LatelyReplyInfo(Parcel in) {
        no = in.readString();
        date = in.readLong();
        blind = in.readString();
        comment = in.readString();
        photoCnt = in.readInt();
        imageUrlList = in.createStringArrayList();
        thumbUrlList = in.createStringArrayList();
        referNickname = in.readString();
        referUserKey = in.readString();
        scheduleInfoSeq = in.readString();
        gameDate = in.readLong();
        sports = in.readString();
        league = in.readString();
        home = in.readString();
        away = in.readString();
    }

    /**
     * Zero flags that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(no);
        parcel.writeLong(date);
        parcel.writeString(blind);
        parcel.writeString(comment);
        parcel.writeInt(photoCnt);
        // String lists use writeStringList, paired with createStringArrayList in the Parcel
        // constructor.
        parcel.writeStringList(imageUrlList);
        parcel.writeStringList(thumbUrlList);
        parcel.writeString(referNickname);
        parcel.writeString(referUserKey);
        parcel.writeString(scheduleInfoSeq);
        parcel.writeLong(gameDate);
        parcel.writeString(sports);
        parcel.writeString(league);
        parcel.writeString(home);
        parcel.writeString(away);
    }
}
