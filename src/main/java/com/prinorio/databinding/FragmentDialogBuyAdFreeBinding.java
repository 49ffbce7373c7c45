/*
 * Declares typed handles for the buy-ad-free dialog layout: two ImageViews and two TextViews for
 * the buy and cancel actions. It also offers static ways to inflate the layout or attach to an
 * existing view. Overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dialog_buy_ad_free.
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

public abstract class FragmentDialogBuyAdFreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdFree;

  @NonNull
  public final TextView tvBuyDlgBuyAdFree;

  @NonNull
  public final TextView tvCancelDlgBuyAdFree;

  @NonNull
  public final ImageView vCloseDlgBuyAdFree;

  /**
   * The parameter order matches slots 1 to 4 of the array that the subclass fills: image, buy
   * text, cancel text, close image. The fields are final and set only here.
   */
  protected FragmentDialogBuyAdFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdFree, TextView tvBuyDlgBuyAdFree, TextView tvCancelDlgBuyAdFree, ImageView vCloseDlgBuyAdFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdFree = ivAdFree;
    this.tvBuyDlgBuyAdFree = tvBuyDlgBuyAdFree;
    this.tvCancelDlgBuyAdFree = tvCancelDlgBuyAdFree;
    this.vCloseDlgBuyAdFree = vCloseDlgBuyAdFree;
  }

  @NonNull
  public static FragmentDialogBuyAdFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBuyAdFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBuyAdFreeBinding>inflateInternal(inflater, R.layout.fragment_dialog_buy_ad_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBuyAdFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogBuyAdFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached, with a null parent and attachToRoot false. The caller must
    // place it in a container.
    return ViewDataBinding.<FragmentDialogBuyAdFreeBinding>inflateInternal(inflater, R.layout.fragment_dialog_buy_ad_free, null, false, component);
  }

  public static FragmentDialogBuyAdFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogBuyAdFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type. The view is expected to come from
    // fragment_dialog_buy_ad_free.
    return (FragmentDialogBuyAdFreeBinding)bind(component, view, R.layout.fragment_dialog_buy_ad_free);
  }
}
