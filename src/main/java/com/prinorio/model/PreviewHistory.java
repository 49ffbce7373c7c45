/*
 * Holds one preview history entry as six string fields and makes it Parcelable. The public
 * constructor and the private Parcel constructor both assign all six fields. writeToParcel writes
 * them in the same order the Parcel constructor reads them.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewHistory implements Parcelable {
    /**
     * These empty-string defaults are always overwritten by both constructors, so a null argument,
     * or a null read from the Parcel, still ends up as null.
     */
    private String article_no = "";
    private String use_point = "";
    private String article_game_date = "";
    private String article_title = "";
    private String article_writer = "";
    private String pay_date = "";

    public PreviewHistory(String _article_no,
                      String _use_point,
                      String _article_game_date,
                      String _article_title,
                      String _article_writer,
                      String _pay_date)
    {
        article_no = _article_no;
        use_point = _use_point;
        article_game_date = _article_game_date;
        article_title = _article_title;
        article_writer = _article_writer;
        pay_date = _pay_date;
    }

    public static final Parcelable.Creator<PreviewHistory> CREATOR = new Parcelable.Creator<PreviewHistory>() {
        @Override
        public PreviewHistory createFromParcel(Parcel source) {
            return new PreviewHistory(source);
        }

        @Override
        public PreviewHistory[] newArray(int size) {
            return new PreviewHistory[size];
        }
    };

    /**
     * Six readString calls in writeToParcel order; adding a field means adding it at the same
     * position in both methods.
     */
    private PreviewHistory(Parcel in)
    {
        article_no = in.readString();
        use_point = in.readString();
        article_game_date = in.readString();
        article_title = in.readString();
        article_writer = in.readString();
        pay_date = in.readString();
    }

    public String getArticle_no() {
        return article_no;
    }

    public String getUse_point() {
        return use_point;
    }

    public String getArticle_game_date() {
        return article_game_date;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_writer() {
        return article_writer;
    }

    public String getPay_date() {
        return pay_date;
    }

    /**
     * Returns the same CREATOR object; Android locates CREATOR through the static field itself, so
     * this method is only a convenience for Java callers.
     */
    public static Creator<PreviewHistory> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(article_no);
        dest.writeString(use_point);
        dest.writeString(article_game_date);
        dest.writeString(article_title);
        dest.writeString(article_writer);
        dest.writeString(pay_date);
    }
}
