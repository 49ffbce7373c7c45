/*
 * Abstract binding for the activity_detail_record layout. It holds final references to ten views
 * and to three nested bindings of included layouts, and its constructor fills them once. Its
 * static methods either inflate that layout or bind a view that is already inflated. The short
 * overloads add DataBindingUtil's default component and delegate to the longer ones, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * ActivityDetailRecordBindingImpl extends this class and supplies the actual view lookup.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.view.BoxScoreView;

public abstract class ActivityDetailRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityDetailRecordContainer;
    @NonNull
    public final AdmobBannerView adMobBanner;
    @NonNull
    public final BoxScoreView boxscoreView;
    @NonNull
    public final AppBarLayout mAppBar;
    @NonNull
    public final TextView mBeforeMsg;
    @NonNull
    public final CoordinatorLayout mCoordi;
    /**
     * A binding for the included item_header layout rather than a view; that layout's own views
     * are reached through this object.
     */
    @NonNull
    public final ItemHeaderBinding mItemHeader;
    @NonNull
    public final ItemSoccerShareBarBinding mItemSoccerShareBar;
    @NonNull
    public final LinearLayout mLinear;
    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final ScreenBaseballBinding mScreenBaseball;
    @NonNull
    public final Toolbar mToolbarDetailRecord;
    @NonNull
    public final View mTopMove;

    /**
     * Each reference is stored as passed. _localFieldCount tells the base class how many
     * observable local fields the subclass tracks; ActivityDetailRecordBindingImpl passes 3.
     */
    public ActivityDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityDetailRecordContainer, AdmobBannerView adMobBanner,
        BoxScoreView boxscoreView, AppBarLayout mAppBar, TextView mBeforeMsg,
        CoordinatorLayout mCoordi, ItemHeaderBinding mItemHeader, ItemSoccerShareBarBinding mItemSoccerShareBar,
        LinearLayout mLinear, RecyclerView mRecycler, ScreenBaseballBinding mScreenBaseball,
        Toolbar mToolbarDetailRecord, View mTopMove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDetailRecordContainer = activityDetailRecordContainer;
        this.adMobBanner = adMobBanner;
        this.boxscoreView = boxscoreView;
        this.mAppBar = mAppBar;
        this.mBeforeMsg = mBeforeMsg;
        this.mCoordi = mCoordi;
        this.mItemHeader = mItemHeader;
        this.mItemSoccerShareBar = mItemSoccerShareBar;
        this.mLinear = mLinear;
        this.mRecycler = mRecycler;
        this.mScreenBaseball = mScreenBaseball;
        this.mToolbarDetailRecord = mToolbarDetailRecord;
        this.mTopMove = mTopMove;
    }

    /**
     * Delegates to the four-argument overload with the default component. Following
     * LayoutInflater's rules, root supplies layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root comes back detached and without parent layout params, so the caller must add it,
     * e.g. with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fixed null parent and false are what make the one-argument overload return a detached
     * view.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailRecordBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_detail_record, null, false, component);
    }

    /**
     * Every inflate path ends here, and the layout id is fixed, so a caller cannot pick a
     * different layout.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailRecordBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_detail_record, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_detail_record; the default component is filled in.
     */
    public static ActivityDetailRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind resolves the binding by the layout id, and the result is cast to this
     * type.
     */
    @Deprecated
    public static ActivityDetailRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailRecordBinding)bind(component, view, com.prinorio.R.layout.activity_detail_record);
    }
}
