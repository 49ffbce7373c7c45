/*
 * Declares the typed binding for the TV live item layout. It exposes the root ConstraintLayout as
 * liveBanner and holds a bindable TvLive item. The static inflate and bind methods create or
 * attach instances for R.layout.item_tv_live through ViewDataBinding, and the shorter overloads
 * use DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.gamedetail.TvLive;

public abstract class ItemTvLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout liveBanner;

  /**
   * Set through setItem; the concrete class reads the item's banner and channel on the next
   * rebind.
   */
  @Bindable
  protected TvLive mItem;

  public ItemTvLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout liveBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // liveBanner is the layout's root view itself, since the concrete constructor passes slot 0
    // here.
    this.liveBanner = liveBanner;
  }

  public abstract void setItem(@Nullable TvLive item);

  @Nullable
  public TvLive getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ItemTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTvLiveBinding>inflateInternal(inflater, R.layout.item_tv_live, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTvLiveBinding>inflateInternal(inflater, R.layout.item_tv_live, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated item_tv_live view instead of creating a new one.
   */
  public static ItemTvLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTvLiveBinding>bind(bindingComponent, view, R.layout.item_tv_live);
  }
}
