/*
 * Decides when to prompt the user to rate the app and shows that prompt. isShow reads a stored
 * flag and checkTime allows the prompt on first use and again only once a month has passed since
 * the saved time. createRatingPopup shows a dialog that cannot be cancelled, whose two buttons
 * save the time from checkTime and whose dismissal stores the "show again" flag from the checkbox.
 * checkTime must run before createRatingPopup, because the button handlers read mNowDate, which
 * only checkTime sets.
 */
package com.prinorio.custom.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.util.PreferenceUtils;

import java.util.Calendar;
import java.util.Date;

public class RatingDailog {

    private static String TAG = RatingDailog.class.getSimpleName();

    private Activity mActivity;
    private AlertDialog mAlertDialog;
    private Date mNowDate;
    private boolean mShowCheck;

    public RatingDailog(Activity activity) {
        mActivity = activity;
    }

    public boolean isShow() {
        try {
            // Any exception from reading preferences yields false, so the prompt is not shown.
            return PreferenceUtils.getRatingPopupShow(mActivity);
        } catch (Exception e) {
            // ignore
        }

        return false;
    }

    public boolean checkTime() {

        try {

            mNowDate = new Date();

            long timeLong = PreferenceUtils.getRatingTime(mActivity);
            long currentLong = mNowDate.getTime();

            // A saved time of 0 means no time has been stored yet, so the prompt is allowed and
            // the current time becomes the start of the first month.
            if (timeLong == 0) {
                // 최초 - 표시 및 현재일 저장
                PreferenceUtils.setRatingTime(mActivity, currentLong);
                return true;
            } else {
                Date saveDate = new Date();
                saveDate.setTime(timeLong);

                Calendar cal = Calendar.getInstance();
                cal.setTime(saveDate);
                // Calendar clamps the day when the next month is shorter: a saved 31 January gives
                // a check date at the end of February.
                cal.add(Calendar.MONTH, 1);

                Date checkDate = cal.getTime();
                Date nowDate = new Date(System.currentTimeMillis());

                nowDate.getTime();

                // The check is strict: a time saved at 10:00 on 5 March allows the prompt only
                // after 10:00 on 5 April, and the new time is saved so the next month counts from
                // now.
                if (checkDate.before(nowDate)) {
                    // 한달이 지났으면
                    PreferenceUtils.setRatingTime(mActivity, currentLong);
                    return true;
                } else {
                    // 한달이 안지났으면 표시 안함
                    return false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    public void createRatingPopup() {

        try {

            LayoutInflater inflater = mActivity.getLayoutInflater();

            View view = inflater.inflate(R.layout.rating_dialog, null);
            CheckBox btn_check = view.findViewById(R.id.rating_popup_check);
            TextView btn_rating = view.findViewById(R.id.rating_btn);
            TextView btn_close = view.findViewById(R.id.close_btn);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAlertDialog = new AlertDialog.Builder(mActivity, R.style.myDialogStyle).create();
            } else {
                mAlertDialog = new AlertDialog.Builder(mActivity).create();
            }

            btn_rating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Saves the time captured by checkTime, not the click time, so the next month
                    // counts from when the prompt was allowed.
                    PreferenceUtils.setRatingTime(mActivity, mNowDate.getTime());

                    try {
                        Uri uri = Uri.parse("market://details?id=com.prinorio");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.prinorio");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mActivity.startActivity(intent);
                    }

                    mAlertDialog.dismiss();

                }
            });

            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceUtils.setRatingTime(mActivity, mNowDate.getTime());
                    mAlertDialog.dismiss();
                }
            });

            btn_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mShowCheck = isChecked;
                }
            });

            // A checked box stores false, which later makes isShow return false and stops the
            // prompt; unchecked stores true.
            mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    if (mShowCheck) {
                        PreferenceUtils.setRatingPopupShow(mActivity, false);
                    } else {
                        PreferenceUtils.setRatingPopupShow(mActivity, true);
                    }
                }
            });
            mAlertDialog.setView(view);
            // With cancelling off, the back key and outside taps do not close the dialog, so only
            // the two buttons dismiss it and save the time.
            mAlertDialog.setCancelable(false);
            mAlertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
