/*
 * Declares the binding for the lounge home rank holder layout: nine TextViews captured once in the
 * constructor, plus a bindable RankResponse.RankItem. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.lounge_home_rank_holder.
 * The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component. A
 * subclass supplies setItem and the view lookup, and getItem returns mItem, which is null until
 * something stores an item.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.RankResponse;

public abstract class LoungeHomeRankHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseballRankBtn;

  @NonNull
  public final TextView basketballRankBtn;

  @NonNull
  public final TextView esportsRankBtn;

  @NonNull
  public final TextView footballRankBtn;

  @NonNull
  public final TextView icehockeyRankBtn;

  @NonNull
  public final TextView soccerRankBtn;

  @NonNull
  public final TextView tenisRankBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView volleyballRankBtn;

  /**
   * Filled through setItem in a subclass, and null until that happens.
   */
  @Bindable
  protected RankResponse.RankItem mItem;

  /**
   * Parameters come in alphabetical field order, not layout order, so the nine same-typed
   * TextViews must be matched by name: swapping two of them still compiles. _localFieldCount goes
   * straight to the base class.
   */
  public LoungeHomeRankHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseballRankBtn, TextView basketballRankBtn, TextView esportsRankBtn,
      TextView footballRankBtn, TextView icehockeyRankBtn, TextView soccerRankBtn,
      TextView tenisRankBtn, TextView title, TextView volleyballRankBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseballRankBtn = baseballRankBtn;
    this.basketballRankBtn = basketballRankBtn;
    this.esportsRankBtn = esportsRankBtn;
    this.footballRankBtn = footballRankBtn;
    this.icehockeyRankBtn = icehockeyRankBtn;
    this.soccerRankBtn = soccerRankBtn;
    this.tenisRankBtn = tenisRankBtn;
    this.title = title;
    this.volleyballRankBtn = volleyballRankBtn;
  }

  public abstract void setItem(@Nullable RankResponse.RankItem item);

  @Nullable
  public RankResponse.RankItem getItem() {
    return mItem;
  }

  @NonNull
  public static LoungeHomeRankHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoungeHomeRankHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoungeHomeRankHolderBinding>inflateInternal(inflater, R.layout.lounge_home_rank_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LoungeHomeRankHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoungeHomeRankHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<LoungeHomeRankHolderBinding>inflateInternal(inflater, R.layout.lounge_home_rank_holder, null, false, component);
  }

  public static LoungeHomeRankHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoungeHomeRankHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lounge_home_rank_holder.
    return (LoungeHomeRankHolderBinding)bind(component, view, R.layout.lounge_home_rank_holder);
  }
}
