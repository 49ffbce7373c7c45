/*
 * Gson-parsed cheer post holding author profile, comment, attached photo URLs and an admin flag
 * string, made Parcelable for passing between components. Two extra fields, myUserKey and gameNum,
 * carry no SerializedName but are still written to and read from the parcel, so they survive
 * transfer. The Parcel constructor must mirror the field order of writeToParcel.
 */
package com.prinorio.model.cheer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferedCheerInfo implements Parcelable {

    @SerializedName("no")
    private String no;
    @SerializedName("thumb")
    private String profileUrl;
    @SerializedName("thumb_s")
    private String thumbUrl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("user_key")
    private String userKey;
    @SerializedName("date")
    private long date;
    @SerializedName("comment")
    private String comment;
    @SerializedName("blind")
    private String blind;
    @SerializedName("photo_cnt")
    private int photoCnt;
    /**
     * Holds the admin value as the raw string from JSON, not as a boolean.
     */
    @SerializedName("admin")
    private String adminTrueFalse;

    @SerializedName("photo_thumb")
    private List<String> imageUrlList;
    @SerializedName("photo_s")
    private List<String> thumbUrlList;
    private String myUserKey;
    private String gameNum;

    /**
     * Parcelable factory: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an all-null array of the given size.
     */
    public static final Creator<ReferedCheerInfo> CREATOR = new Creator<ReferedCheerInfo>() {
        @Override
        public ReferedCheerInfo createFromParcel(Parcel in) {
            return new ReferedCheerInfo(in);
        }

        @Override
        public ReferedCheerInfo[] newArray(int size) {
            return new ReferedCheerInfo[size];
        }
    };

    public String getAdminTrueFalse() {
        return adminTrueFalse;
    }

    /**
     * Returns the photo_thumb list; getAttachThumbUrlList returns the photo_s list.
     */
    public List<String> getAttachImageUrlList() {
        return imageUrlList;
    }

    public List<String> getAttachThumbUrlList() {
        return thumbUrlList;
    }

    public String getBlind() {
        return blind;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Scales the stored value by 1000, so 1700 becomes 1700000; setDate stores its argument
     * unscaled, so feeding a getDate result back in multiplies twice.
     */
    public long getDate() {
        return date * 1000L;
    }

    public String getGameNum() {
        return gameNum;
    }

    public String getMyUserKey() {
        return myUserKey;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNo() {
        return no;
    }

    public int getPhotoCnt() {
        return photoCnt;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setAdminTrueFalse(String adminTrueFalse) {
        this.adminTrueFalse = adminTrueFalse;
    }

    public void setAttachImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setAttachThumbUrlList(List<String> thumbUrlList) {
        this.thumbUrlList = thumbUrlList;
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

    public void setGameNum(String gameNum) {
        this.gameNum = gameNum;
    }

    public void setMyUserKey(String myUserKey) {
        this.myUserKey = myUserKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPhotoCnt(int photoCnt) {
        this.photoCnt = photoCnt;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public ReferedCheerInfo() {

    }

    /**
     * Reads the fourteen fields in exactly the order and types that writeToParcel writes them; any
     * mismatch misaligns every later field.
     */
    public ReferedCheerInfo(Parcel in) {
        no = in.readString();
        profileUrl = in.readString();
        thumbUrl = in.readString();
        nickname = in.readString();
        userKey = in.readString();
        date = in.readLong();
        comment = in.readString();
        blind = in.readString();
        photoCnt = in.readInt();
        adminTrueFalse = in.readString();
        imageUrlList = in.createStringArrayList();
        thumbUrlList = in.createStringArrayList();
        myUserKey = in.readString();
        gameNum = in.readString();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(no);
        parcel.writeString(profileUrl);
        parcel.writeString(thumbUrl);
        parcel.writeString(nickname);
        parcel.writeString(userKey);
        parcel.writeLong(date);
        parcel.writeString(comment);
        parcel.writeString(blind);
        parcel.writeInt(photoCnt);
        parcel.writeString(adminTrueFalse);
        // Written with writeStringList so the Parcel constructor can rebuild the lists with
        // createStringArrayList.
        parcel.writeStringList(imageUrlList);
        parcel.writeStringList(thumbUrlList);
        parcel.writeString(myUserKey);
        parcel.writeString(gameNum);
    }
}
