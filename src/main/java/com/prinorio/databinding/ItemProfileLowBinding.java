/*
 * Holds typed references to the five identified views of the item_profile_low layout: a title
 * text, a receipt image, a cover view and a charge ball made of a container and its text. Static
 * factories inflate that layout or wrap a view already built from it; the overloads without a
 * component pass the library's default binding component on to deprecated twins that call
 * ViewDataBinding with R.layout.item_profile_low. A subclass sets each final field once through
 * the protected constructor.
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

public abstract class ItemProfileLowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chargeBallContainer;

  @NonNull
  public final TextView chargeBallText;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView mImgReceipt;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Views arrive in alphabetical order of the field names; chargeBallText and mTvTitle are both
   * TextView, so swapping them would still compile.
   */
  protected ItemProfileLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chargeBallContainer, TextView chargeBallText, View cover,
      ImageView mImgReceipt, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeBallContainer = chargeBallContainer;
    this.chargeBallText = chargeBallText;
    this.cover = cover;
    this.mImgReceipt = mImgReceipt;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ItemProfileLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only layout params; the caller attaches the
    // row.
    return ViewDataBinding.<ItemProfileLowBinding>inflateInternal(inflater, R.layout.item_profile_low, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against any container.
    return ViewDataBinding.<ItemProfileLowBinding>inflateInternal(inflater, R.layout.item_profile_low, null, false, component);
  }

  public static ItemProfileLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileLowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout, casting the generic result to this type.
    return (ItemProfileLowBinding)bind(component, view, R.layout.item_profile_low);
  }
}
