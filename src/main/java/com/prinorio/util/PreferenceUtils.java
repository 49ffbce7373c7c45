/*
 * Keeps the filter, proto-switch, push-version and rating-popup settings in a SharedPreferences
 * file of their own, separate from the one ScorePreference uses, so the same key name in the two
 * files holds two independent values. Each getter and setter is a static call that opens the file
 * through pref() and writes asynchronously with apply(). The team logo helper is the one member
 * that reads no key here; it builds its address from the storage URL held by
 * ScoreApp.getPreference().
 */
package com.prinorio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinorio.base.ScoreApp;

/**
 * Settings of the 6.x screens (filters, rating popup, push version) in their own file.
 */
public class PreferenceUtils {

    private static final String PREF_NAME = "score_preference_legacy";
    /**
     * Default each of the three filter getters returns when its key has never been written.
     */
    private static final int FILTER_ALL = 2015;

    /**
     * A null context falls back to the application context, so callers without an Activity can
     * still read and write these settings.
     */
    private static SharedPreferences pref(Context context) {
        Context c = context != null ? context : ScoreApp.applicationContext();
        return c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getTeamLogoThumb(Context context, String teamSeq) {
        // Joins the stored storage URL with a fixed path, so team sequence 12 gives the storage
        // URL followed by "/data/sports_db/team_12_s.png"; an empty storage URL leaves only the
        // path.
        return ScoreApp.getPreference().getStorageUrl() + "/data/sports_db/team_" + teamSeq + "_s.png";
    }

    public static int getGlobalFilterData(Context context) {
        return pref(context).getInt("global_filter", FILTER_ALL);
    }

    public static void setGlobalFilterData(Context context, int mode) {
        pref(context).edit().putInt("global_filter", mode).apply();
    }

    public static int getProto1FilterData(Context context) {
        return pref(context).getInt("proto1_filter", FILTER_ALL);
    }

    public static void setProto1lFilterData(Context context, int mode) {
        pref(context).edit().putInt("proto1_filter", mode).apply();
    }

    public static int getProto2FilterData(Context context) {
        return pref(context).getInt("proto2_filter", FILTER_ALL);
    }

    public static void setProto2lFilterData(Context context, int mode) {
        pref(context).edit().putInt("proto2_filter", mode).apply();
    }

    public static boolean isSwitchProtoState(Context context) {
        return pref(context).getBoolean("switch_proto", true);
    }

    public static void setSwitchProtoState(Context context, boolean proto) {
        pref(context).edit().putBoolean("switch_proto", proto).apply();
    }

    public static String getPushUpdate(Context context) {
        return pref(context).getString("push_update", "");
    }

    public static void setPushUpdate(Context context, String version) {
        pref(context).edit().putString("push_update", version).apply();
    }

    public static long getRatingTime(Context context) {
        return pref(context).getLong("rating_time", 0L);
    }

    public static void setRatingTime(Context context, long time) {
        pref(context).edit().putLong("rating_time", time).apply();
    }

    public static boolean getRatingPopupShow(Context context) {
        return pref(context).getBoolean("rating_popup_show", true);
    }

    public static void setRatingPopupShow(Context context, boolean show) {
        pref(context).edit().putBoolean("rating_popup_show", show).apply();
    }
}
