/*
 * Binds one NativeAd to its container and reports clicks and impressions to it. setNativeAd and
 * setClickableViews each wire the current clickable views to the current ad, so they may be called
 * in either order. Impressions are checked when an ad is set, and before every draw while the view
 * is attached, through a pre-draw listener added on attach and removed on detach. The media view
 * and session id are only stored; the launcher is used only by onSdkAdClicked.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame around a native ad's views. A click on one of the clickable views is a click on the
 * ad; the ad counts as seen once half of this view is on screen.
 */
public class NativeAdView extends FrameLayout {
    @Nullable
    private NativeAd nativeAd;
    @Nullable
    private MediaView mediaView;
    @NonNull
    private List<View> clickableViews = new ArrayList<>();
    @Nullable
    private String sessionId;
    @Nullable
    private Launcher launcher;

    /**
     * Returning true lets each frame draw; the listener only checks and never cancels a frame.
     */
    private final ViewTreeObserver.OnPreDrawListener impressionChecker = () -> {
        checkImpression();
        return true;
    };

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * A null ad strips the click listeners from the current views, and a new ad replaces the old
     * one's listeners. The immediate check lets an ad set on a view already on screen count before
     * the next draw.
     */
    public void setNativeAd(@Nullable NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        for (View view : clickableViews) {
            view.setOnClickListener(nativeAd == null ? null : v -> nativeAd.onClicked(getContext()));
        }
        checkImpression();
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(@Nullable MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @NonNull
    public List<View> getClickableViews() {
        return clickableViews;
    }

    /**
     * The old views are unhooked first so they stop reporting clicks, and the list is copied so
     * later changes to the caller's list do not reach this view. With no ad set, the new views
     * stay without listeners until setNativeAd runs.
     */
    public void setClickableViews(@NonNull List<? extends View> clickableViews) {
        clearClickableViews();
        this.clickableViews = new ArrayList<>(clickableViews);
        NativeAd ad = nativeAd;
        if (ad != null) {
            for (View view : this.clickableViews) {
                view.setOnClickListener(v -> ad.onClicked(getContext()));
            }
        }
    }

    public void clearClickableViews() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews = new ArrayList<>();
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @Nullable
    public Launcher getLauncher() {
        return launcher;
    }

    public void setLauncher(@Nullable Launcher launcher) {
        this.launcher = launcher;
    }

    public void onSdkAdClicked() {
        if (nativeAd != null) nativeAd.onClicked(getContext(), launcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(impressionChecker);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(impressionChecker);
        super.onDetachedFromWindow();
    }

    private void checkImpression() {
        NativeAd ad = nativeAd;
        if (ad == null || ad.isImpressed() || !isShown() || getWidth() == 0 || getHeight() == 0) return;
        Rect visible = new Rect();
        // Long math keeps large views from overflowing int. Example: a 1000x600 view needs 300000
        // visible pixels, and 1000x300 visible gives 2*300000 = 600000 >= 600000, which counts.
        if (getGlobalVisibleRect(visible) && 2L * visible.width() * visible.height() >= (long) getWidth() * getHeight()) {
            ad.onImpressed();
        }
    }
}
