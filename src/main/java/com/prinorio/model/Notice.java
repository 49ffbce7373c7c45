/*
 * Holds a bundle of server-supplied settings as strings. These cover notice identifiers, link,
 * show date and next action, a server message and its next action, the update list and compulsion
 * value, push and ad settings, calculator values, a video value, interval and comment-ad settings,
 * and a refresh time. It is built through the constructor or restored from a Parcel, and no value
 * is parsed or checked here. The constructor's parameter order differs from the parcel order, so
 * the two cannot be used interchangeably.
 */
package com.prinorio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Notice implements Parcelable {
    private String notice_uid;
    private String notice_url;
    private String notice_show_date;
    private String notice_next_action;
    private String server_message;
    private String server_next_action;
    private String update_list;
    private String is_compulsion_update;
    /**
     * Values that look like counts, flags or times are kept as raw strings. Callers do any
     * conversion, so a malformed value only shows up where it is used.
     */
    private String push_max;
    private String ad_enable;
    private String ad_sort;
    private String native_sort;
    private String interval_count;
    private String calculator_kr;
    private String calculator_time_kr;
    private String video;
    private String start_interval;
    private String comment_native_sort;
    private String comment_interval_count;
    /**
     * Declared last, and also written and read last in the parcel, even though the constructor
     * takes it ninth.
     */
    private String refresh_time;

    /**
     * All twenty parameters are Strings, so an argument in the wrong slot compiles without error.
     * refresh_time sits ninth, right after is_compulsion_update and before push_max.
     */
    public Notice(String notice_uid, String notice_url, String notice_show_date, String notice_next_action,
                  String server_message, String server_next_action, String update_list, String is_compulsion_update, String refresh_time,
                  String push_max, String ad_enable, String ad_sort, String native_sort, String interval_count,
                  String calculator_kr, String calculator_time_kr, String video,
                  String start_interval, String comment_native_sort, String comment_interval_count) {
        this.notice_uid = notice_uid;
        this.notice_url = notice_url;
        this.notice_show_date = notice_show_date;
        this.notice_next_action = notice_next_action;
        this.server_message = server_message;
        this.server_next_action = server_next_action;
        // Assignment is by name, so the constructor's position for refresh_time has no effect on
        // the field or on the parcel layout.
        this.refresh_time = refresh_time;
        this.update_list = update_list;
        this.is_compulsion_update = is_compulsion_update;
        this.push_max = push_max;
        this.ad_enable = ad_enable;
        this.ad_sort = ad_sort;
        this.native_sort = native_sort;
        this.interval_count = interval_count;
        this.calculator_kr = calculator_kr;
        this.calculator_time_kr = calculator_time_kr;
        this.video = video;
        this.start_interval = start_interval;
        this.comment_native_sort = comment_native_sort;
        this.comment_interval_count = comment_interval_count;
    }

    public String getNotice_uid() {
        return notice_uid;
    }

    public String getNotice_url() {
        return notice_url;
    }

    public String getNotice_show_date() {
        return notice_show_date;
    }

    public String getNotice_next_action() {
        return notice_next_action;
    }

    public String getServer_message() {
        return server_message;
    }

    public String getServer_next_action() {
        return server_next_action;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public String getUpdate_list() {
        return update_list;
    }

    public String getIs_compulsion_update() {
        return is_compulsion_update;
    }

    public String getAd_enable() {
        return ad_enable;
    }

    public String getPush_max() {
        return push_max;
    }

    public String getAd_sort() {
        return ad_sort;
    }

    public String getNative_sort() {
        return native_sort;
    }

    public String getInterval_count() {
        return interval_count;
    }

    public String getCalculator_kr() {
        return calculator_kr;
    }

    public String getCalculator_time_kr() {
        return calculator_time_kr;
    }

    public String getVideo() {
        return video;
    }

    public String getStart_interval() {
        return start_interval;
    }

    public String getComment_native_sort() {
        return comment_native_sort;
    }

    public String getComment_interval_count() {
        return comment_interval_count;
    }

    /**
     * Reads the twenty strings strictly in the order writeToParcel writes them, ending with
     * refresh_time. This is not the constructor's order, and using that order here would put every
     * value from the ninth onward into the wrong field.
     */
    private Notice(Parcel source){
        notice_uid = source.readString();
        notice_url = source.readString();
        notice_show_date = source.readString();
        notice_next_action = source.readString();
        server_message = source.readString();
        server_next_action = source.readString();
        update_list = source.readString();
        is_compulsion_update = source.readString();
        push_max = source.readString();
        ad_enable = source.readString();
        ad_sort = source.readString();
        native_sort = source.readString();
        interval_count = source.readString();
        calculator_kr = source.readString();
        calculator_time_kr = source.readString();
        video = source.readString();
        start_interval = source.readString();
        comment_native_sort = source.readString();
        comment_interval_count = source.readString();
        // refresh_time comes last to match the final write below.
        refresh_time = source.readString();
    }


    /**
     * Used by the framework to rebuild a Notice from a parcel through the private constructor.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written, so there are no file descriptors to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order follows the declared field order and must stay identical to the read
        // order in the Parcel constructor, so new fields belong at the end of both.
        dest.writeString(notice_uid);
        dest.writeString(notice_url);
        dest.writeString(notice_show_date);
        dest.writeString(notice_next_action);
        dest.writeString(server_message);
        dest.writeString(server_next_action);
        dest.writeString(update_list);
        dest.writeString(is_compulsion_update);
        dest.writeString(push_max);
        dest.writeString(ad_enable);
        dest.writeString(ad_sort);
        dest.writeString(native_sort);
        dest.writeString(interval_count);
        dest.writeString(calculator_kr);
        dest.writeString(calculator_time_kr);
        dest.writeString(video);
        dest.writeString(start_interval);
        dest.writeString(comment_native_sort);
        dest.writeString(comment_interval_count);
        dest.writeString(refresh_time);
    }
}
