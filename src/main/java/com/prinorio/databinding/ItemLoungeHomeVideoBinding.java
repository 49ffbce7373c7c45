/*
 * Declares the view handles and the item variable for the item_lounge_home_video layout, plus
 * static entry points that inflate or bind that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the base class
 * with R.layout.item_lounge_home_video and cast the result to this type. A VideoList item goes in
 * through setItem, which the subclass implements to store it and schedule a rebind, and getItem
 * returns what was stored.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.WChannelVedioListModel;

public abstract class ItemLoungeHomeVideoBinding extends ViewDataBinding {
  /**
   * Five view fields follow, all assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ConstraintLayout videoRoot;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final ConstraintLayout videoThumbRoot;

  /**
   * Read by getItem and written only by the subclass's setItem.
   */
  @Bindable
  protected WChannelVedioListModel.Data.VideoList mItem;

  /**
   * Views arrive in alphabetical order of field name; the subclass's casts must pass them in this
   * order.
   */
  public ItemLoungeHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, TextView titleTxt, ConstraintLayout videoRoot, ImageView videoThumb,
      ConstraintLayout videoThumbRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
    this.videoRoot = videoRoot;
    this.videoThumb = videoThumb;
    this.videoThumbRoot = videoThumbRoot;
  }

  /**
   * The bound view must come from item_lounge_home_video, because the deprecated overload checks
   * it against that layout.
   */
  public static ItemLoungeHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoungeHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class maps item_lounge_home_video to a binding of this type.
    return (ItemLoungeHomeVideoBinding)bind(component, view, R.layout.item_lounge_home_video);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoungeHomeVideoBinding)inflateInternal(inflater, R.layout.item_lounge_home_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return (ItemLoungeHomeVideoBinding)inflateInternal(inflater, R.layout.item_lounge_home_video, null, false, component);
  }

  @Nullable
  public WChannelVedioListModel.Data.VideoList getItem() {
    return mItem;
  }

  /**
   * Subclasses store the item and request a rebind so the title text follows it.
   */
  public abstract void setItem(@Nullable WChannelVedioListModel.Data.VideoList item);
}
