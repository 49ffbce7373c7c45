/*
 * Abstract binding for the activity_dividend_statistics layout. It holds nine final view
 * references that the constructor fills once, plus static overloads that inflate the layout or
 * bind a view that is already inflated. The short overloads add DataBindingUtil's default
 * component and delegate to the longer ones. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and ActivityDividendStatisticsBindingImpl supplies the
 * view lookup.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityDividendStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final AdmobBannerView adMobBanner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout filterContain;
    @NonNull
    public final RecyclerView lvDividendStatistics;
    /**
     * Declared as plain View, so only the View API is available on it without a cast.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvSortGameResultDividend;
    @NonNull
    public final TextView tvSortGameTypeDividend;
    @NonNull
    public final TextView tvSortLeagueDividend;
    @NonNull
    public final TextView tvSortRateDividend;

    /**
     * _localFieldCount is the number of observable local fields; the Impl passes 0, so nothing is
     * watched. References are stored as passed.
     */
    public ActivityDividendStatisticsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdmobBannerView adMobBanner, TextView errorText,
        ConstraintLayout filterContain, RecyclerView lvDividendStatistics, View toolbar,
        TextView tvSortGameResultDividend, TextView tvSortGameTypeDividend,
        TextView tvSortLeagueDividend, TextView tvSortRateDividend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adMobBanner = adMobBanner;
        this.errorText = errorText;
        this.filterContain = filterContain;
        this.lvDividendStatistics = lvDividendStatistics;
        this.toolbar = toolbar;
        this.tvSortGameResultDividend = tvSortGameResultDividend;
        this.tvSortGameTypeDividend = tvSortGameTypeDividend;
        this.tvSortLeagueDividend = tvSortLeagueDividend;
        this.tvSortRateDividend = tvSortRateDividend;
    }

    /**
     * Delegates with the default component. Following LayoutInflater's rules, root gives layout
     * params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached root that has no parent layout params, which the caller must add, e.g.
     * with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false here are what make the one-argument overload return a detached
        // view.
        return ViewDataBinding.<ActivityDividendStatisticsBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_dividend_statistics, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the fixed activity_dividend_statistics layout id.
        return ViewDataBinding.<ActivityDividendStatisticsBinding>inflateInternal(inflater, com.prinorio.R.layout.activity_dividend_statistics, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_dividend_statistics, using the default component.
     */
    public static ActivityDividendStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDividendStatisticsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding by the layout id, and the result is cast to
        // this type.
        return (ActivityDividendStatisticsBinding)bind(component, view, com.prinorio.R.layout.activity_dividend_statistics);
    }
}
