// Stand-in for the MoPub SDK: lifecycle calls are accepted.
package com.mopub.common;

import android.app.Activity;

/**
 * Empty here; MoPub forwards these to lifecycle listeners.
 */
public class MoPub {
    public static void onCreate(Activity activity) { }
    public static void onStart(Activity activity) { }
    public static void onRestart(Activity activity) { }
    public static void onResume(Activity activity) { }
    public static void onPause(Activity activity) { }
    public static void onStop(Activity activity) { }
    public static void onDestroy(Activity activity) { }
    public static void onBackPressed(Activity activity) { }
}
