/*
 * Base view for pop messages, which runs a once-per-second countdown on the main thread and
 * redraws through updateView on each tick. startMessageCountdown stores the listener, resets the
 * seconds and posts the first tick. Touch-down removes pending ticks, and touch-up reposts without
 * resetting, so the count resumes where it paused. When the count passes zero, the listener fires
 * only if the view is shown.
 */
package com.zenvitec.buzzad.benefit.pop.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.pop.popicon.HoverViewInteractor;

import io.eldavik.hover.y;

public abstract class PopMessageView extends FrameLayout implements HoverViewInteractor.OnPreviewEventListener {
    public static final int DEFAULT_DURATION_IN_SECOND = 5;

    private int remainingSeconds;
    private OnCountdownListener countdownListener;
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Post-decrement shows the current value, then lowers it. With a duration of 5, the
            // view shows 5, 4, 3, 2, 1 and 0 at one-second steps. After 0 the count becomes -1,
            // and the finish branch runs.
            updateView(remainingSeconds--);
            if (remainingSeconds >= 0) {
                mainHandler.postDelayed(this, 1_000);
            } else {
                if (isShown() && countdownListener != null) {
                    countdownListener.onFinish();
                }
            }
        }
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void updateView(int remainingSeconds);

    public abstract int getDurationInSeconds();

    @NonNull
    public abstract String getMessage();

    public PopMessageView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onTouchDown(y hoverMenu) {
        clearMessageCountdown();
    }

    @Override
    public void onTouchUp(y hoverMenu) {
        if (countdownListener != null) {
            // The listener is set only by startMessageCountdown, so a touch-up before any start
            // posts nothing.
            postCountdown();
        }
    }

    public void startMessageCountdown(@NonNull OnCountdownListener listener) {
        this.countdownListener = listener;
        // Resets the count on each start, unlike postCountdown, which continues from the current
        // value.
        remainingSeconds = getDurationInSeconds();
        mainHandler.post(countdownTask);
    }

    public void clearMessageCountdown() {
        mainHandler.removeCallbacks(countdownTask);
    }

    private void postCountdown() {
        mainHandler.post(countdownTask);
    }

    public interface OnCountdownListener {
        void onFinish();
    }
}
