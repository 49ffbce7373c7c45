/*
 * Gives typed access to the views of the globalodds_activity layout. It also holds two bindable
 * variables, a GlobalOddsActivity and a RateInfoViewModel. Plain views and the nested bindings of
 * included layouts are fixed at construction. The variables start null and change only through the
 * abstract setters that a concrete subclass implements. The static factories mirror each other:
 * the short ones supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which call bind or inflateInternal with R.layout.globalodds_activity.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.globalodd.globalodds.GlobalOddsActivity;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;

public abstract class GlobaloddsActivityBinding extends ViewDataBinding {
    @NonNull
    public final AdmobBannerView adMobBanner;

    @NonNull
    public final ConstraintLayout analysisCategoryRoot;

    @NonNull
    public final ChipGroup halfChipGroup;

    @NonNull
    public final HorizontalScrollView halfChipScroll;

    @Bindable
    protected GlobalOddsActivity mActivity;

    /**
     * The rate view model the layout reads. Like mActivity it starts null, so getRate may return
     * null.
     */
    @Bindable
    protected RateInfoViewModel mRate;

    @NonNull
    public final TextView mTvNorType;

    @NonNull
    public final TextView mTvhalfType;

    @NonNull
    public final FrameLayout nativeAdView;
    @NonNull
    public final ChipGroup norChipGroup;
    @NonNull
    public final HorizontalScrollView norChipScroll;
    /**
     * Binding of an included layout. The views inside it are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final OddsChartInfoBinding oddsChartInfo;

    @NonNull
    public final OddsInfo1x2Binding oddsInfo1x2;

    @NonNull
    public final LayoutOddsPurchaseStatusBinding oddsPurchaseStatusInfo;

    @NonNull
    public final Toolbar oddsToolbar;

    @NonNull
    public final LinearLayout oddsTop;

    @NonNull
    public final OddsOverallBinding overall;

    @NonNull
    public final OddsHeaderBinding stubHeader;

    @NonNull
    public final View underLine;

    /**
     * Stores the views and nested bindings as passed. _localFieldCount tells ViewDataBinding how
     * many observable fields a subclass tracks.
     */
    public GlobaloddsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdmobBannerView adMobBanner, ConstraintLayout analysisCategoryRoot,
            ChipGroup halfChipGroup, HorizontalScrollView halfChipScroll, TextView mTvNorType,
            TextView mTvhalfType, FrameLayout nativeAdView, ChipGroup norChipGroup,
            HorizontalScrollView norChipScroll, OddsChartInfoBinding oddsChartInfo,
            OddsInfo1x2Binding oddsInfo1x2, LayoutOddsPurchaseStatusBinding oddsPurchaseStatusInfo,
            Toolbar oddsToolbar, LinearLayout oddsTop, OddsOverallBinding overall,
            OddsHeaderBinding stubHeader, View underLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.analysisCategoryRoot = analysisCategoryRoot;
        this.halfChipGroup = halfChipGroup;
        this.halfChipScroll = halfChipScroll;
        this.mTvNorType = mTvNorType;
        this.mTvhalfType = mTvhalfType;
        this.nativeAdView = nativeAdView;
        this.norChipGroup = norChipGroup;
        this.norChipScroll = norChipScroll;
        this.oddsChartInfo = oddsChartInfo;
        this.oddsInfo1x2 = oddsInfo1x2;
        this.oddsPurchaseStatusInfo = oddsPurchaseStatusInfo;
        this.oddsToolbar = oddsToolbar;
        this.oddsTop = oddsTop;
        this.overall = overall;
        this.stubHeader = stubHeader;
        this.underLine = underLine;
    }

    /**
     * Binds a tree that is already inflated, using the default component.
     */
    public static GlobaloddsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GlobaloddsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last stored activity. This is null until a setter implementation stores one.
     */
    @Nullable
    public GlobalOddsActivity getActivity() {
        return this.mActivity;
    }

    @Nullable
    public RateInfoViewModel getRate() {
        return this.mRate;
    }

    /**
     * Abstract, so storing the value and any rebinding it triggers are up to the concrete
     * subclass; setRate follows the same contract.
     */
    public abstract void setActivity(@Nullable GlobalOddsActivity paramGlobalOddsActivity);

    public abstract void setRate(@Nullable RateInfoViewModel paramRateInfoViewModel);

    @Deprecated
    public static GlobaloddsActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the layout id maps to a subclass of this type. A non-null component
        // supplies binding adapter instances.
        return ((GlobaloddsActivityBinding)bind(component, view, R.layout.globalodds_activity));
    }

    @Deprecated
    @NonNull
    public static GlobaloddsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the short overload, but with a caller-chosen component for binding adapters.
        return ((GlobaloddsActivityBinding)inflateInternal(inflater, R.layout.globalodds_activity, root, attachToRoot, component));
    }

    @NonNull
    public static GlobaloddsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent: a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlobaloddsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((GlobaloddsActivityBinding)inflateInternal(inflater, R.layout.globalodds_activity, null, false, component));
    }
}
