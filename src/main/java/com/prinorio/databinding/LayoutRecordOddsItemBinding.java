/*
 * Declares the binding for a record odds row. It holds three TextViews for the number, title and
 * rate text, plus two bindable values, the Rate item and an int rate result, that drive how the
 * row is drawn. Callers set both values through the abstract setters, which the implementation
 * pairs with dirty bits to schedule a rebind, and read them back through the getters. inflate and
 * bind create or attach the binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutRecordOddsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rateNo;

  @NonNull
  public final android.widget.TextView rateTitle;

  @NonNull
  public final android.widget.TextView rateTxt;

  /**
   * Nullable. While it is null, the implementation leaves the row's views untouched.
   */
  @Bindable
  protected com.prinorio.network.respone.RecordOddsResponse.Rate mRecordOddsItem;

  /**
   * Stays 0 until setRateResult is called.
   */
  @Bindable
  protected int mRateResult;

  protected LayoutRecordOddsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rateNo, android.widget.TextView rateTitle, android.widget.TextView rateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateNo = rateNo;
    this.rateTitle = rateTitle;
    this.rateTxt = rateTxt;
  }

  /**
   * Setting either value marks the binding dirty. The views change on the next executeBindings,
   * not during this call.
   */
  public abstract void setRecordOddsItem(@Nullable com.prinorio.network.respone.RecordOddsResponse.Rate recordOddsItem);

  @Nullable
  public com.prinorio.network.respone.RecordOddsResponse.Rate getRecordOddsItem() {
    return mRecordOddsItem;
  }

  public abstract void setRateResult(int rateResult);

  public int getRateResult() {
    return mRateResult;
  }

  @NonNull
  public static LayoutRecordOddsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordOddsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_record_odds_item and binds it in one step.
    return ViewDataBinding.<LayoutRecordOddsItemBinding>inflateInternal(inflater, R.layout.layout_record_odds_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordOddsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordOddsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordOddsItemBinding>inflateInternal(inflater, R.layout.layout_record_odds_item, null, false, component);
  }

  /**
   * Uses the default component, matching inflate without a component argument.
   */
  public static LayoutRecordOddsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordOddsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecordOddsItemBinding)bind(component, view, R.layout.layout_record_odds_item);
  }
}
