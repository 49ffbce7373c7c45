/*
 * Holds typed references to the views of the item_allpreview_inner_row layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the protected bind, which pass the work to
 * DataBindingUtil. DataBindingUtil builds the concrete subclass, whose constructor finds the views
 * and passes them to the protected constructor here. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so each call ends on one of two paths for this
 * layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemAllpreviewInnerRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseBallHalf;

  @NonNull
  public final ImageView drawOffLock;

  @NonNull
  public final ImageView loseOffLock;

  @NonNull
  public final ImageView mImgAwayDividend;

  @NonNull
  public final ImageView mImgCenterDividend;

  @NonNull
  public final ImageView mImgHomeDividend;

  @NonNull
  public final TextView mTvAwayDividend;

  @NonNull
  public final TextView mTvCenterDividend;

  @NonNull
  public final TextView mTvHomeDividend;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvPlusData;

  @NonNull
  public final ImageView winOffLock;

  /**
   * Called by the subclass after it has found the views; each one is stored unchanged. The field
   * order must match the argument order the subclass uses, or a field would point at the wrong
   * view of the same type.
   */
  protected ItemAllpreviewInnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView baseBallHalf, ImageView drawOffLock, ImageView loseOffLock, ImageView mImgAwayDividend, ImageView mImgCenterDividend, ImageView mImgHomeDividend, TextView mTvAwayDividend, TextView mTvCenterDividend, TextView mTvHomeDividend, TextView mTvNumber, TextView mTvPlusData, ImageView winOffLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBallHalf = baseBallHalf;
    this.drawOffLock = drawOffLock;
    this.loseOffLock = loseOffLock;
    this.mImgAwayDividend = mImgAwayDividend;
    this.mImgCenterDividend = mImgCenterDividend;
    this.mImgHomeDividend = mImgHomeDividend;
    this.mTvAwayDividend = mTvAwayDividend;
    this.mTvCenterDividend = mTvCenterDividend;
    this.mTvHomeDividend = mTvHomeDividend;
    this.mTvNumber = mTvNumber;
    this.mTvPlusData = mTvPlusData;
    this.winOffLock = winOffLock;
  }

  /**
   * With attachToRoot true the new view is added to root at once. Passing a parent with false lets
   * layout params be taken from it without adding the view.
   */
  @NonNull
  public static ItemAllpreviewInnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewInnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllpreviewInnerRowBinding>inflateInternal(inflater, R.layout.item_allpreview_inner_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllpreviewInnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewInnerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<ItemAllpreviewInnerRowBinding>inflateInternal(inflater, R.layout.item_allpreview_inner_row, null, false, component);
  }

  /**
   * Use this when the view was inflated from this same layout elsewhere; DataBindingUtil matches
   * the view against this layout id.
   */
  public static ItemAllpreviewInnerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllpreviewInnerRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllpreviewInnerRowBinding)bind(component, view, R.layout.item_allpreview_inner_row);
  }
}
