/*
 * Exposes the six views of the photo_view_activity layout as final fields: three ImageViews, the
 * root ConstraintLayout, a page TextView and a ViewPager. It creates them either by inflating that
 * layout or by binding a view already inflated from it. Overloads without a component look up
 * DataBindingUtil's default component and defer to the deprecated overloads that take one
 * explicitly.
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
import androidx.viewpager.widget.ViewPager;

import com.prinorio.R;

/**
 * Only the static inflate and bind methods hand out instances; the concrete subclass looks up the
 * views and passes them to the constructor.
 */
public abstract class PhotoViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRotate;

  /**
   * Filled from slot 0 of the view map, which is the layout's root, so this field and the
   * binding's root are the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager viewPagerPhoto;

  /**
   * All six views arrive already cast, and the final fields are set once here and never change.
   */
  protected PhotoViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivDownload, ImageView ivRotate, ConstraintLayout rootLayout, TextView tvPage, ViewPager viewPagerPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivRotate = ivRotate;
    this.rootLayout = rootLayout;
    this.tvPage = tvPage;
    this.viewPagerPhoto = viewPagerPhoto;
  }

  @NonNull
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoViewActivityBinding>inflateInternal(inflater, R.layout.photo_view_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<PhotoViewActivityBinding>inflateInternal(inflater, R.layout.photo_view_activity, null, false, component);
  }

  public static PhotoViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from photo_view_activity, because the result is cast to this type.
    return (PhotoViewActivityBinding)bind(component, view, R.layout.photo_view_activity);
  }
}
