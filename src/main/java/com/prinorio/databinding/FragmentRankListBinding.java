/*
 * Binds the fragment_rank_list layout. It exposes a league layout, three spinners and an
 * ExtendedWebView as final fields, and holds two bindable variables: an Activity and a
 * RankListViewModel. Its static inflate and bind factories resolve R.layout.fragment_rank_list
 * through ViewDataBinding. FragmentRankListBindingImpl supplies the setters and the logic that
 * feeds the spinners.
 */
package com.prinorio.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ExtendedWebView;
import com.prinorio.ui.league.rank.RankListViewModel;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLeague;

  @NonNull
  public final AppCompatSpinner spinnerLeague;

  @NonNull
  public final AppCompatSpinner spinnerSeason;

  @NonNull
  public final AppCompatSpinner spinnerSports;

  @NonNull
  public final ExtendedWebView wvRankList;

  /**
   * FragmentRankListBindingImpl passes this activity to the spinner item adapters, so item lists
   * bound before it is set receive a null activity.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected RankListViewModel mViewModel;

  /**
   * View arguments are positional: the subclass passes layoutLeague, then the league, season and
   * sports spinners, then the web view. Each one comes from a fixed slot of its bindings array.
   */
  public FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutLeague, AppCompatSpinner spinnerLeague, AppCompatSpinner spinnerSeason,
      AppCompatSpinner spinnerSports, ExtendedWebView wvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeague = layoutLeague;
    this.spinnerLeague = spinnerLeague;
    this.spinnerSeason = spinnerSeason;
    this.spinnerSports = spinnerSports;
    this.wvRankList = wvRankList;
  }

  /**
   * Abstract; the implementation stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RankListViewModel viewModel);

  @Nullable
  public RankListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which is null unless the app
   * registered one.
   */
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_rank_list layout.
   */
  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
  }
}
