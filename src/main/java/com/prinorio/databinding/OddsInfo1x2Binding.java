/*
 * Exposes six text views of the odds_info1x2 layout as typed final fields and holds two bindable
 * variables, a RateInfo and a RateInfoViewModel, whose abstract setters a concrete subclass
 * implements. Instances come from the static inflate and bind factories. These pass
 * DataBindingUtil's default component when none is given and key the layout on
 * R.layout.odds_info1x2.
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
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.RateInfo;

public abstract class OddsInfo1x2Binding extends ViewDataBinding {
  @NonNull
  public final TextView glHomeDRate;

  @NonNull
  public final TextView glHomeLRate;

  @NonNull
  public final TextView glHomeWRate;

  @NonNull
  public final TextView homeDRate;

  @NonNull
  public final TextView homeLRate;

  @NonNull
  public final TextView homeWRate;

  @Bindable
  protected RateInfo mRate1x2;

  /**
   * Set through setModel and returned by getModel; it is kept apart from the RateInfo variable, so
   * each can change on its own.
   */
  @Bindable
  protected RateInfoViewModel mModel;

  /**
   * Views are stored in parameter order, so the implementing class must pass them in exactly this
   * order.
   */
  public OddsInfo1x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView glHomeDRate, TextView glHomeLRate, TextView glHomeWRate, TextView homeDRate,
      TextView homeLRate, TextView homeWRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glHomeDRate = glHomeDRate;
    this.glHomeLRate = glHomeLRate;
    this.glHomeWRate = glHomeWRate;
    this.homeDRate = homeDRate;
    this.homeLRate = homeLRate;
    this.homeWRate = homeWRate;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; null is accepted.
   */
  public abstract void setRate1x2(@Nullable RateInfo rate1x2);

  @Nullable
  public RateInfo getRate1x2() {
    return mRate1x2;
  }

  /**
   * Like setRate1x2, left to the concrete binding to store and schedule a rebind.
   */
  public abstract void setModel(@Nullable RateInfoViewModel model);

  @Nullable
  public RateInfoViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static OddsInfo1x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OddsInfo1x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OddsInfo1x2Binding>inflateInternal(inflater, R.layout.odds_info1x2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static OddsInfo1x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OddsInfo1x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OddsInfo1x2Binding>inflateInternal(inflater, R.layout.odds_info1x2, null, false, component);
  }

  /**
   * The view must already be the root of an inflated odds_info1x2 layout, since the lookup uses
   * that layout id.
   */
  public static OddsInfo1x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OddsInfo1x2Binding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<OddsInfo1x2Binding>bind(component, view, R.layout.odds_info1x2);
  }
}
