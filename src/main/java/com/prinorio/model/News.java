/*
 * Carries one news article's number, title, image, date, category, content, copy, author and press
 * text as strings, and can be passed between Android components as a Parcel. The constructor maps
 * its snake_case arguments onto the camelCase fields. writeToParcel and the private Parcel
 * constructor move the same nine strings in the same order.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class News implements Parcelable {
    private String newsNo;
    private String newsTitle;
    private String newsImage;
    private String newsDate;
    private String newsCategory;
    private String newsContent;
    private String newsCopy;
    private String newsAuthor;
    private String newsPress;

    public News(String news_no, String news_title, String news_image, String news_date, String news_category,
                String news_content, String news_copy, String news_author, String news_press){
        newsNo = news_no;
        newsTitle = news_title;
        newsImage = news_image;
        newsDate = news_date;
        newsCategory = news_category;
        newsContent = news_content;
        newsCopy = news_copy;
        newsAuthor = news_author;
        newsPress = news_press;
    }

    public String getNewsNo() {
        return newsNo;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getNewsCategory() {
        return newsCategory;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsCopy() {
        return newsCopy;
    }

    public String getNewsAuthor() {
        return newsAuthor;
    }

    public String getNewsPress() {
        return newsPress;
    }

    /**
     * Static accessor that returns the same CREATOR instance used for unparcelling.
     */
    public static Creator<News> getCreator() {
        return CREATOR;
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them; the order, not the names,
     * decides which field gets which value.
     */
    private News(Parcel source){
        newsNo = source.readString();
        newsTitle = source.readString();
        newsImage = source.readString();
        newsDate = source.readString();
        newsCategory = source.readString();
        newsContent = source.readString();
        newsCopy = source.readString();
        newsAuthor = source.readString();
        newsPress = source.readString();
    }


    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor, so a new field must be
        // appended at the same place in both.
        dest.writeString(newsNo);
        dest.writeString(newsTitle);
        dest.writeString(newsImage);
        dest.writeString(newsDate);
        dest.writeString(newsCategory);
        dest.writeString(newsContent);
        dest.writeString(newsCopy);
        dest.writeString(newsAuthor);
        dest.writeString(newsPress);
    }
}
