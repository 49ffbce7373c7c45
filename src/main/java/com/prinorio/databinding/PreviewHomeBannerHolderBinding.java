/*
 * Gives typed access to the banner holder layout, whose only bound view is bannerItemLayout, and
 * provides the usual inflate and bind entry points for it. It declares no bindable variables.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class PreviewHomeBannerHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerItemLayout;

  /**
   * Holds the single ConstraintLayout, which the subclass takes from slot 0, the root of the
   * layout.
   */
  public PreviewHomeBannerHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemLayout = bannerItemLayout;
  }

  /**
   * Attaches to root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static PreviewHomeBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeBannerHolderBinding>inflateInternal(inflater, R.layout.preview_home_banner_holder, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view group.
   */
  @NonNull
  public static PreviewHomeBannerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeBannerHolderBinding>inflateInternal(inflater, R.layout.preview_home_banner_holder, null, false, component);
  }

  /**
   * The view must be inflated from preview_home_banner_holder for the cast to succeed.
   */
  public static PreviewHomeBannerHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to the base bind along with this layout's id.
   */
  @Deprecated
  public static PreviewHomeBannerHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewHomeBannerHolderBinding)bind(component, view, R.layout.preview_home_banner_holder);
  }
}
