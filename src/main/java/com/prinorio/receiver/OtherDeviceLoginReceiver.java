/*
 * Broadcast receiver that reacts to the local other-device-login action by showing a short toast,
 * clearing stored login data and the ad-free subscription, then restarting the app. A null intent
 * or a null action is logged and ignored. Any other action is dropped without a log.
 */
package com.prinorio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.ui.adfree.AdFreeManager;
import com.prinorio.util.ActivityUtil;

/**
 * 다른기기로그인 Receiver
 */

public class OtherDeviceLoginReceiver extends BroadcastReceiver {

    private final static String TAG = OtherDeviceLoginReceiver.class.getSimpleName();
    public final static String BR_ACTION_LOGIN_FROM_OTHER_DEVICE = "com.prinorio.action.local.ACTION_LOGIN_FROM_OTHER_DEVICE"; // 다른 기기 로그인.

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            Log.e(TAG, "mOtherDeviceLoginReceiver : onReceive() : nullpointerException, action not found");
            return;
        }
        // The comparison ignores case, so an action that differs from the constant only in letter
        // case also triggers the logout.
        if (BR_ACTION_LOGIN_FROM_OTHER_DEVICE.equalsIgnoreCase(intent.getAction())) {
            handleOtherDeivceLoginAction(context);
        }
    }

    /**
     * 다른 기기 로그인 발생
     */
    private void handleOtherDeivceLoginAction(final Context c) {
        Toast.makeText(c, R.string.notification_other_device_log_in, Toast.LENGTH_SHORT).show();
        // Login data and the subscription are cleared before restartApplication, so the restarted
        // app does not see the previous session state.
        ScoreApp.getPreference().clearLoginData();
        AdFreeManager.Companion.getInstance().clearAdFreeSubscription();
        ActivityUtil.INSTANCE.restartApplication(c);
    }
}
