/*
 * Holds typed references to the six identified views of the item_allpreview_spot_info layout, a
 * title row with an image, title text, time text and a more image, plus a cover view. Static
 * factories either inflate the layout or wrap an existing view; the overloads without a component
 * pass the library's default binding component to deprecated twins that call ViewDataBinding with
 * R.layout.item_allpreview_spot_info. A subclass assigns the final fields once through the
 * protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemAllpreviewSpotInfoBinding extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final ConstraintLayout mConstraintSpotInfo;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final ImageView mImgTitle;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Views must arrive in this alphabetical order; mImgMore and mImgTitle, and mTvTime and
   * mTvTitle, share types, so swapping either pair would still compile.
   */
  protected ItemAllpreviewSpotInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cover, ConstraintLayout mConstraintSpotInfo, ImageView mImgMore,
      ImageView mImgTitle, TextView mTvTime, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.mConstraintSpotInfo = mConstraintSpotInfo;
    this.mImgMore = mImgMore;
    this.mImgTitle = mImgTitle;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemAllpreviewSpotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewSpotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends only layout params; the caller adds the view.
    return ViewDataBinding.<ItemAllpreviewSpotInfoBinding>inflateInternal(inflater, R.layout.item_allpreview_spot_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllpreviewSpotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewSpotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ItemAllpreviewSpotInfoBinding>inflateInternal(inflater, R.layout.item_allpreview_spot_info, null, false, component);
  }

  public static ItemAllpreviewSpotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllpreviewSpotInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout rather than inflating, casting the result to this
    // type.
    return (ItemAllpreviewSpotInfoBinding)bind(component, view, R.layout.item_allpreview_spot_info);
  }
}
