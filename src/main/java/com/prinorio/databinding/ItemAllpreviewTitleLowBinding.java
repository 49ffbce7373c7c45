/*
 * Gives typed access to the thirteen id-bearing views of item_allpreview_title_low: two plain
 * Views, a LinearLayout named mLinearContainer and ten TextViews. The binding is created either by
 * inflating that layout or by binding a view already inflated from it. Each public factory calls
 * either ViewDataBinding.inflateInternal or the protected bind with the layout id. DataBindingUtil
 * resolves that id to the concrete subclass, which finds the views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemAllpreviewTitleLowBinding extends ViewDataBinding {
  @NonNull
  public final View carryOver;

  @NonNull
  public final View mConstraintTop;

  /**
   * Typed as LinearLayout, so LinearLayout methods can be called on it without a cast. The
   * subclass cast fails at construction if the layout uses another type for this id.
   */
  @NonNull
  public final LinearLayout mLinearContainer;

  @NonNull
  public final TextView mTvAwayDividend;

  @NonNull
  public final TextView mTvAwayName;

  @NonNull
  public final TextView mTvCenterDividend;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvHomeDividend;

  @NonNull
  public final TextView mTvHomeName;

  @NonNull
  public final TextView mTvLowTitle;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvPlusData;

  @NonNull
  public final TextView mTvTotoRound;

  /**
   * Assigns each view as given. The subclass passes them in the same order as these parameters, so
   * a reordered parameter list would silently swap TextViews.
   */
  protected ItemAllpreviewTitleLowBinding(Object _bindingComponent, View _root, int _localFieldCount, View carryOver, View mConstraintTop, LinearLayout mLinearContainer, TextView mTvAwayDividend, TextView mTvAwayName, TextView mTvCenterDividend, TextView mTvDate, TextView mTvHomeDividend, TextView mTvHomeName, TextView mTvLowTitle, TextView mTvNumber, TextView mTvPlusData, TextView mTvTotoRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carryOver = carryOver;
    this.mConstraintTop = mConstraintTop;
    this.mLinearContainer = mLinearContainer;
    this.mTvAwayDividend = mTvAwayDividend;
    this.mTvAwayName = mTvAwayName;
    this.mTvCenterDividend = mTvCenterDividend;
    this.mTvDate = mTvDate;
    this.mTvHomeDividend = mTvHomeDividend;
    this.mTvHomeName = mTvHomeName;
    this.mTvLowTitle = mTvLowTitle;
    this.mTvNumber = mTvNumber;
    this.mTvPlusData = mTvPlusData;
    this.mTvTotoRound = mTvTotoRound;
  }

  @NonNull
  public static ItemAllpreviewTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared path for the inflate overloads that take a parent. root may be null, in which case
    // attachToRoot has no effect.
    return ViewDataBinding.<ItemAllpreviewTitleLowBinding>inflateInternal(inflater, R.layout.item_allpreview_title_low, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllpreviewTitleLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewTitleLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller decides where and how the root is added.
    return ViewDataBinding.<ItemAllpreviewTitleLowBinding>inflateInternal(inflater, R.layout.item_allpreview_title_low, null, false, component);
  }

  public static ItemAllpreviewTitleLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllpreviewTitleLowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllpreviewTitleLowBinding)bind(component, view, R.layout.item_allpreview_title_low);
  }
}
