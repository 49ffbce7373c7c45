/*
 * Binding for ph_banner_ad_view: a root FrameLayout that doubles as bannerFrame, plus one required
 * child, bannerContent. bind checks only that child and throws naming its ID if it is absent.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class PhBannerAdViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bannerContent;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    private final FrameLayout rootView;

    private PhBannerAdViewBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3) {
        this.rootView = frameLayout;
        this.bannerContent = frameLayout2;
        // bannerFrame receives the root itself, since bind passes the root as both the first and
        // third arguments.
        this.bannerFrame = frameLayout3;
    }

    @NonNull
    public static PhBannerAdViewBinding bind(@NonNull View view) {
        // Only banner_content is looked up, so i never changes and the message can only name that
        // ID.
        int i = R.id.banner_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) view;
            return new PhBannerAdViewBinding(frameLayout2, frameLayout, frameLayout2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhBannerAdViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhBannerAdViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so bind sees the layout's own root; a true z then attaches it, which
        // needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.ph_banner_ad_view, viewGroup, false);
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
