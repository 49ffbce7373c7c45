/*
 * Typed holder for layout_free_recharge_list, with six view fields and one bindable Reward
 * variable. The constructor sets the view fields once. inflate and bind obtain an instance against
 * R.layout.layout_free_recharge_list, and the shorter overloads add DataBindingUtil's default
 * component. A concrete subclass must implement setRewardHistoryItem, and getRewardHistoryItem
 * returns whatever mRewardHistoryItem currently holds.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.payment.Reward;

public abstract class LayoutFreeRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeDate;

  @NonNull
  public final TextView rechargeHistory;

  @NonNull
  public final TextView rechargeNumber;

  @NonNull
  public final TextView rechargePoint;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View underLine;

  /**
   * This class's constructor does not set this field, so it starts null here.
   */
  @Bindable
  protected Reward mRewardHistoryItem;

  /**
   * Views are matched to fields by position, and the subclass must pass them in this order.
   */
  public LayoutFreeRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rechargeDate, TextView rechargeHistory, TextView rechargeNumber,
      TextView rechargePoint, ConstraintLayout titleContainer, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeDate = rechargeDate;
    this.rechargeHistory = rechargeHistory;
    this.rechargeNumber = rechargeNumber;
    this.rechargePoint = rechargePoint;
    this.titleContainer = titleContainer;
    this.underLine = underLine;
  }

  @NonNull
  public static LayoutFreeRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFreeRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreeRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The optional parent supplies layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<LayoutFreeRechargeListBinding>inflateInternal(inflater, R.layout.layout_free_recharge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFreeRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach here, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<LayoutFreeRechargeListBinding>inflateInternal(inflater, R.layout.layout_free_recharge_list, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout and inflates nothing.
   */
  public static LayoutFreeRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_free_recharge_list.
    return (LayoutFreeRechargeListBinding)bind(component, view, R.layout.layout_free_recharge_list);
  }

  /**
   * The concrete subclass defines how the Reward is stored and rebound; the argument may be null.
   */
  public abstract void setRewardHistoryItem(@Nullable Reward rewardHistoryItem);

  @Nullable
  public Reward getRewardHistoryItem() {
    return mRewardHistoryItem;
  }
}
