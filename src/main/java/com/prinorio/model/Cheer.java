/*
 * Holds one cheer post as strings: its number, the author's nickname and key, the date, vote info,
 * text, profile image path, deletion flag, data type, and up to three photo paths with a count.
 * The constructor stores them, the getters read them, and nothing changes them afterwards. The
 * object travels as a Parcelable; writeToParcel and the Parcel constructor share one order, which
 * ends with userKey.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Cheer implements Parcelable{
    private String no;
    private String nickName;
    private String cheerDate;
    private String voteInfo;
    private String cheerText;
    private String profilePath;
    /**
     * The flag, the count and the photo paths are kept as raw strings. Nothing here parses
     * photoCnt or checks that it matches how many photo paths are set.
     */
    private String delete_yn;
    private String userKey;
    private String dataType;
    private String photoCnt;
    private String photoOne;
    private String photoTwo;
    private String photoThree;
    /**
     * user_key is the last argument but the eighth field declared; photo_cnt, photo_one, photo_two
     * and photo_three map to photoCnt, photoOne, photoTwo and photoThree.
     */
    public Cheer(String no, String nickName, String cheerDate, String voteInfo, String cheerText, String profilePath, String delete_yn, String dataType, String photo_cnt, String photo_one, String photo_two, String photo_three,String user_key) {
        this.no = no;
        this.nickName = nickName;
        this.cheerDate = cheerDate;
        this.voteInfo = voteInfo;
        this.cheerText = cheerText;
        this.profilePath = profilePath;
        this.delete_yn = delete_yn;
        this.dataType = dataType;
        this.photoCnt = photo_cnt;
        this.photoOne = photo_one;
        this.photoTwo = photo_two;
        this.photoThree = photo_three;
        this.userKey = user_key;
    }

    /**
     * Reads in the order writeToParcel writes, which follows the constructor arguments rather than
     * the field declarations; for example, dataType comes right after delete_yn, and userKey comes
     * last.
     */
    private Cheer(Parcel source){
        no = source.readString();
        nickName = source.readString();
        cheerDate = source.readString();
        voteInfo = source.readString();
        cheerText = source.readString();
        profilePath = source.readString();
        delete_yn = source.readString();
        dataType = source.readString();
        photoCnt = source.readString();
        photoOne = source.readString();
        photoTwo = source.readString();
        photoThree = source.readString();
        userKey = source.readString();
    }
    public String getNo() {
        return no;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCheerDate() {
        return cheerDate;
    }

    public String getVoteInfo() {
        return voteInfo;
    }

    public String getCheerText() {
        return cheerText;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getDelete_yn() {
        return delete_yn;
    }
    public String getDataType() {
        return dataType;
    }
    public String getPhotoCnt() {
        return photoCnt;
    }
    public String getphotoOne() {
        return photoOne;
    }
    public String getphotoTwo() {
        return photoTwo;
    }
    public String getPhotoThree() {
        return photoThree;
    }
    public String getUserKey()  {
        return userKey;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(no);
        dest.writeString(nickName);
        dest.writeString(cheerDate);
        dest.writeString(voteInfo);
        dest.writeString(cheerText);
        dest.writeString(profilePath);
        dest.writeString(delete_yn);
        dest.writeString(dataType);
        dest.writeString(photoCnt);
        dest.writeString(photoOne);
        dest.writeString(photoTwo);
        dest.writeString(photoThree);
        dest.writeString(userKey);
    }
    public static final Creator<Cheer> CREATOR
            = new Creator<Cheer>() {
        @Override
        public Cheer createFromParcel(Parcel source) {
            return new Cheer(source);
        }

        @Override
        public Cheer[] newArray(int size) {
            return new Cheer[size];
        }
    };
}
