/*
 * Holds the two views of the banner list item: an auto-scrolling view pager and the counter shown
 * with it. Both view types come from the app's housebanner package. The inflate overloads without
 * a component argument substitute DataBindingUtil's default component and delegate to deprecated
 * overloads, which inflate R.layout.list_item_banner. The bind overloads attach to a view already
 * inflated from that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.housebanner.BannerAutoScrollViewPager;
import com.prinorio.ui.housebanner.BannerCounter;

public abstract class ListItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerAutoScrollViewPager bannerViewPager;

  @NonNull
  public final BannerCounter viewPagerBannerCounter;

  /**
   * A subclass calls this with both views already located. Both fields are final and marked
   * non-null, so neither may be passed as null.
   */
  protected ListItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAutoScrollViewPager bannerViewPager, BannerCounter viewPagerBannerCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.viewPagerBannerCounter = viewPagerBannerCounter;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the three-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root. Either way, root supplies
    // the layout parameters when it is not null.
    return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, as the overload it calls shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag leave the returned view detached and without parent layout
    // parameters. The caller must attach it, for example as a list item.
    return ViewDataBinding.<ListItemBannerBinding>inflateInternal(inflater, R.layout.list_item_banner, null, false, component);
  }

  public static ListItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of list_item_banner. A view from another layout
    // does not yield this type.
    return (ListItemBannerBinding)bind(component, view, R.layout.list_item_banner);
  }
}
