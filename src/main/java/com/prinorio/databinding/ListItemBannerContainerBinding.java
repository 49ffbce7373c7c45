/*
 * Holds the single FrameLayout, bannerItemLayout, of the banner container list item. The inflate
 * overloads without a component argument pass DataBindingUtil's default component to deprecated
 * overloads. Those overloads inflate R.layout.list_item_banner_container through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemBannerContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerItemLayout;

  /**
   * Only a subclass calls this, once bannerItemLayout is found. The final field cannot change
   * afterwards.
   */
  protected ListItemBannerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemLayout = bannerItemLayout;
  }

  @NonNull
  public static ListItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ListItemBannerContainerBinding>inflateInternal(inflater, R.layout.list_item_banner_container, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the result is a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ListItemBannerContainerBinding>inflateInternal(inflater, R.layout.list_item_banner_container, null, false, component);
  }

  public static ListItemBannerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBannerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root of list_item_banner_container. The lookup uses that layout id,
    // and the cast needs the matching binding type.
    return (ListItemBannerContainerBinding)bind(component, view, R.layout.list_item_banner_container);
  }
}
