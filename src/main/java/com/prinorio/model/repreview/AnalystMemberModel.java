/*
 * Gson model whose data object carries a list of rated entries, one analyst profile and a notice
 * list, each mapped to its own inner class. Every value, ratings included, is read as a string,
 * and any JSON key that is absent leaves its field null.
 */
package com.prinorio.model.repreview;

import com.google.gson.annotations.SerializedName;
import com.prinorio.model.BaseModel;

import java.util.ArrayList;

public class AnalystMemberModel extends BaseModel {

    /**
     * This is a field named getData, not a method; it stays null when the response has no data
     * key.
     */
    @SerializedName("data")
    public Data getData;

    public class Data {
        @SerializedName("list")
        public ArrayList<List> getList;
        @SerializedName("analyst")
        public Analyst getAnalyst;
        @SerializedName("notice")
        public Notice getNotice;
    }

    /**
     * This inner class named List shadows java.util.List throughout this file, so the
     * ArrayList<List> field above holds these entries and not nested lists.
     */
    public class List {
        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("profile_img")
        public String profileImg;
        /**
         * The three ratings arrive as strings under rating_hit, rating_popular and rating_rate, so
         * callers must parse them before comparing or doing arithmetic.
         */
        @SerializedName("rating_hit")
        public String hit;
        @SerializedName("rating_popular")
        public String popular;
        @SerializedName("rating_rate")
        public String rate;
    }

    public class Analyst {
        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("profile")
        public String profile;
        @SerializedName("profile_img")
        public String profileImg;
    }

    public class Notice {
        @SerializedName("list")
        public ArrayList<NoticeDetail> list;
    }

    /**
     * no and date stay strings here, so any numeric ordering or date handling is left to the
     * caller.
     */
    public class NoticeDetail {
        @SerializedName("no")
        public String no;
        @SerializedName("date")
        public String date;
        @SerializedName("comment")
        public String comment;
    }


}
