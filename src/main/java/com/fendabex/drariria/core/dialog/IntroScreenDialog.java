/*
 * Shows a non-cancelable intro dialog with a title and a per-second countdown, and logs an
 * impression when its view is created. The length, title and event parameters travel in the
 * fragment arguments, so every new view starts the timer from the full length and logs again. The
 * dialog closes when the user taps skip or when the countdown ends, and an optional Listener hears
 * which one happened.
 */
package com.fendabex.drariria.core.dialog;

import android.app.DialogFragment;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fendabex.drariria.core.report.InstantReportQueue;
import com.fendabex.drariria.util.ResId;

public class IntroScreenDialog extends DialogFragment {

    private int seconds;
    private CountDownTimer timer;
    private TextView timerCountView;
    private TextView skipView;
    private long remainingMillis;
    private Listener listener;
    private Bundle params;
    private String title;
    private TextView titleView;

    /**
     * Because cancelable is false, back presses and outside touches do not close the dialog; only
     * skip or the countdown end dismiss it.
     */
    public static IntroScreenDialog newInstance(String title, int seconds, Bundle params) {
        IntroScreenDialog f = new IntroScreenDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("time", seconds);
        args.putBundle("params", params);
        f.setCancelable(false);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seconds = getArguments().getInt("time");
        title = getArguments().getString("title");
        params = getArguments().getBundle("params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(ResId.getLayoutId(getActivity(), "nps_intro_screen_dialog"), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        adjustWidth();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The impression is logged with the caller's params bundle before any view is bound.
        InstantReportQueue.getInstance().logEvent("riIntroScreenImp", params);

        applyWindowStyle();
        bindViews();
        // startTimer only builds the CountDownTimer; the start call that follows is what begins
        // ticking.
        startTimer(seconds * 1000L);
        timer.start();
    }

    private void applyWindowStyle() {
        Window w = getDialog().getWindow();
        // A transparent window background lets only the inflated layout show, while the dim flag
        // with 0.8 darkens the activity behind it.
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.dimAmount = 0.8f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        w.setAttributes(lp);
    }

    private void adjustWidth() {
        // Width is forced only in portrait, to 90% of the screen, so a 1080 px display gives a 972
        // px dialog. In landscape the window keeps its default width.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            int width = getResources().getDisplayMetrics().widthPixels;
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = (int)(width * 0.9);
            getDialog().getWindow().setAttributes(params);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void startTimer(long time) {

        timer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = (millisUntilFinished + 1000);
                // The cast binds before the division, so the shown number is ((int)
                // remainingMillis) / 1000. A tick at 4980 ms becomes 5980 and shows 5, matching
                // the initial text set from seconds.
                timerCountView.setText(String.valueOf((int) remainingMillis / 1000));
            }

            @Override
            public void onFinish() {
                // The listener is told before dismiss; with no listener the dialog just closes. The
                // countdown can end after the activity saved its state, so the dismiss allows that.
                if (listener != null) listener.onFinish2();
                dismissAllowingStateLoss();
            }
        };
    }

    private void bindViews() {
        View view = getView();
        timerCountView = view.findViewById(ResId.getId(getActivity(), "tv_timer_count"));
        titleView = view.findViewById(ResId.getId(getActivity(), "tv_title"));
        skipView = view.findViewById(ResId.getId(getActivity(), "tv_skip"));
        timerCountView.setText(String.valueOf(seconds));
        titleView.setText(title);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
                // Skip uses plain dismiss, which, unlike the finish path, does not allow state
                // loss.
                dismiss();
            }
        });
    }

    /**
     * onSkip fires on a tap of the skip view, and onFinish2 fires when the countdown runs out;
     * each is called just before its dismiss.
     */
    public interface Listener {
        void onSkip();
        void onFinish2();
    }
}
