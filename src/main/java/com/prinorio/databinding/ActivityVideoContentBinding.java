/*
 * Declares the view handles for the video content layout. These are a toolbar, a date strip with
 * previous and next controls and a date list, a calendar control, the video list, a top button, an
 * empty-state block with image and title, and an ad banner. Static inflate and bind overloads
 * create the binding. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the activity_video_content
 * resource id to inflateInternal or ViewDataBinding.bind.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityVideoContentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.prinorio.ad.admob.AdmobBannerView adMobBanner;
    @NonNull
    public final android.widget.LinearLayout calendar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dateRecyclerView;
    @NonNull
    public final android.widget.LinearLayout nextDate;
    @NonNull
    public final android.widget.LinearLayout previousDate;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoContentDateContainer;
    /**
     * Typed as a plain View, so callers must cast it before using any subtype-specific methods.
     */
    @NonNull
    public final android.view.View videoContentToolbar;
    @NonNull
    public final android.widget.ImageView videoEmptyImg;
    @NonNull
    public final android.widget.TextView videoEmptyTitle;
    /**
     * videoEmptyImg and videoEmptyTitle are separate handles; this field refers only to their
     * containing layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoEmptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecyclerView;
    @NonNull
    public final android.widget.ImageView videoTopBtn;

    /**
     * Parameters come in field order, not layout order; the subclass reorders its slot array to
     * match, so adding a view means updating both.
     */
    public ActivityVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinorio.ad.admob.AdmobBannerView adMobBanner
        , android.widget.LinearLayout calendar
        , androidx.recyclerview.widget.RecyclerView dateRecyclerView
        , android.widget.LinearLayout nextDate
        , android.widget.LinearLayout previousDate
        , androidx.constraintlayout.widget.ConstraintLayout videoContentDateContainer
        , android.view.View videoContentToolbar
        , android.widget.ImageView videoEmptyImg
        , android.widget.TextView videoEmptyTitle
        , androidx.constraintlayout.widget.ConstraintLayout videoEmptyView
        , androidx.recyclerview.widget.RecyclerView videoRecyclerView
        , android.widget.ImageView videoTopBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.calendar = calendar;
        this.dateRecyclerView = dateRecyclerView;
        this.nextDate = nextDate;
        this.previousDate = previousDate;
        this.videoContentDateContainer = videoContentDateContainer;
        this.videoContentToolbar = videoContentToolbar;
        this.videoEmptyImg = videoEmptyImg;
        this.videoEmptyTitle = videoEmptyTitle;
        this.videoEmptyView = videoEmptyView;
        this.videoRecyclerView = videoRecyclerView;
        this.videoTopBtn = videoTopBtn;
    }

    @NonNull
    public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With a
        // null root, attachToRoot has no effect.
        return androidx.databinding.ViewDataBinding.<ActivityVideoContentBinding>inflateInternal(inflater, R.layout.activity_video_content, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, which leaves the root's layout params to whoever attaches it.
        return androidx.databinding.ViewDataBinding.<ActivityVideoContentBinding>inflateInternal(inflater, R.layout.activity_video_content, null, false, component);
    }
    public static ActivityVideoContentBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind paths share the same lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout; a view from a different layout
        // makes the cast fail.
        return (ActivityVideoContentBinding)bind(component, view, R.layout.activity_video_content);
    }

}
