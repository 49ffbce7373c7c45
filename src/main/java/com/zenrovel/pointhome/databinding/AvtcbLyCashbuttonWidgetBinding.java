/*
 * Holds typed references to the views of the avtcb_ly_cashbutton_widget layout: a root FrameLayout
 * plus a cover frame, four image views, a coin text view and a progress bar. Callers either use
 * inflate, which delegates to bind, or call bind on an already inflated root. bind looks up every
 * child by ID and fails fast if any is absent, and the resulting fields stay fixed for the
 * binding's lifetime.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class AvtcbLyCashbuttonWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout phFbBgCoverFrame;
    @NonNull
    public final AppCompatImageView phFbBgCoverHole;
    @NonNull
    public final AppCompatImageView phFbIvCenterIcon;
    @NonNull
    public final AppCompatImageView phFbIvFrame;
    @NonNull
    public final AppCompatImageView phFbIvStateholder;
    @NonNull
    public final TextView phFbTvCoin;
    @NonNull
    public final ProgressBar progressBar;

    private AvtcbLyCashbuttonWidgetBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull TextView textView, @NonNull ProgressBar progressBar2) {
        this.rootView = frameLayout;
        this.phFbBgCoverFrame = frameLayout2;
        this.phFbBgCoverHole = appCompatImageView;
        this.phFbIvCenterIcon = appCompatImageView2;
        this.phFbIvFrame = appCompatImageView3;
        this.phFbIvStateholder = appCompatImageView4;
        this.phFbTvCoin = textView;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static AvtcbLyCashbuttonWidgetBinding bind(@NonNull View view) {
        // i always holds the ID of the child being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        View view2 = view;
        int i = R.id.ph_fb_bg_cover_frame;
        // Lookups run in a fixed order and stop at the first null; e.g. if ph_fb_iv_frame is
        // absent, i equals R.id.ph_fb_iv_frame and the three later lookups are skipped.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, i);
        if (frameLayout != null) {
            i = R.id.ph_fb_bg_cover_hole;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view2, i);
            if (appCompatImageView != null) {
                i = R.id.ph_fb_iv_center_icon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view2, i);
                if (appCompatImageView2 != null) {
                    i = R.id.ph_fb_iv_frame;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view2, i);
                    if (appCompatImageView3 != null) {
                        i = R.id.ph_fb_iv_stateholder;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view2, i);
                        if (appCompatImageView4 != null) {
                            i = R.id.ph_fb_tv_coin;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                            if (textView != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view2, i);
                                if (progressBar2 != null) {
                                    // Reached only when all seven children were found; the given
                                    // root is cast to FrameLayout, so a root of another type
                                    // throws ClassCastException.
                                    return new AvtcbLyCashbuttonWidgetBinding((FrameLayout) view2, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, textView, progressBar2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; failure is
        // signalled by this exception, never by a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets fitting LayoutParams; attachToRoot stays
        // false so the layout root itself comes back, which bind needs.
        View inflate = layoutInflater.inflate(R.layout.avtcb_ly_cashbutton_widget, viewGroup, false);
        // With z true the caller must pass a non-null parent, or addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
