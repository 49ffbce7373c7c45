/*
 * Abstract binding for the activity_favorites layout. It holds eleven final view references,
 * including two RecyclerViews, the date and guide containers and the previous and next date
 * controls, and its constructor fills them once. Static overloads inflate the layout or bind a
 * view that is already inflated. The short ones add DataBindingUtil's default component and
 * delegate, and all paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. ActivityFavoritesBindingImpl supplies the view lookup.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final AdmobBannerView adMobBanner;
    @NonNull
    public final RecyclerView dateRecyclerView;
    @NonNull
    public final ConstraintLayout favoritesDateContainer;
    @NonNull
    public final ConstraintLayout favoritesGuideContainer;
    @NonNull
    public final ImageView favoritesGuideImg;
    @NonNull
    public final TextView favoritesGuideTitle;
    @NonNull
    public final TextView favoritesRound;
    /**
     * Declared as plain View, so only the View API is reachable on it without a cast.
     */
    @NonNull
    public final View favoritesToolbar;
    @NonNull
    public final RecyclerView favoritesTotoRecyclerView;
    @NonNull
    public final LinearLayout nextDate;
    @NonNull
    public final LinearLayout previousDate;

    /**
     * _localFieldCount is the number of observable local fields; the Impl passes 0. Each reference
     * is stored exactly as passed.
     */
    public ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdmobBannerView adMobBanner, RecyclerView dateRecyclerView,
        ConstraintLayout favoritesDateContainer, ConstraintLayout favoritesGuideContainer,
        ImageView favoritesGuideImg, TextView favoritesGuideTitle, TextView favoritesRound,
        View favoritesToolbar, RecyclerView favoritesTotoRecyclerView, LinearLayout nextDate,
        LinearLayout previousDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.dateRecyclerView = dateRecyclerView;
        this.favoritesDateContainer = favoritesDateContainer;
        this.favoritesGuideContainer = favoritesGuideContainer;
        this.favoritesGuideImg = favoritesGuideImg;
        this.favoritesGuideTitle = favoritesGuideTitle;
        this.favoritesRound = favoritesRound;
        this.favoritesToolbar = favoritesToolbar;
        this.favoritesTotoRecyclerView = favoritesTotoRecyclerView;
        this.nextDate = nextDate;
        this.previousDate = previousDate;
    }

    /**
     * Delegates with the default component. Following LayoutInflater's rules, root gives layout
     * params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root with no parent layout params, which the caller must add, e.g. with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false here are what make the one-argument overload return a detached
        // view.
        return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_favorites, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed activity_favorites layout id, so callers
        // cannot choose another layout.
        return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_favorites, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_favorites; the default component is filled in.
     */
    public static ActivityFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by the layout id, and the result is cast to
        // this type.
        return (ActivityFavoritesBinding)bind(component, view, com.prinorio.R.layout.activity_favorites);
    }
}
