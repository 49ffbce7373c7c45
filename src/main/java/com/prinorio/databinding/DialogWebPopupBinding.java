/*
 * Gives typed access to four views of dialog_web_popup: the back and close image views, the title
 * text and the BaseWebView. Static factories inflate that layout or bind an existing view of it.
 * Each factory ends in a ViewDataBinding helper keyed by R.layout.dialog_web_popup and returns
 * this type.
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
import com.prinorio.base.BaseWebView;

public abstract class DialogWebPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as the app's own BaseWebView type, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final BaseWebView baseWebView;

  @NonNull
  public final ImageView popupCloseBtn;

  @NonNull
  public final TextView popupTitle;

  /**
   * Stores the four views in parameter order; all fields are final.
   */
  protected DialogWebPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, BaseWebView baseWebView, ImageView popupCloseBtn, TextView popupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.baseWebView = baseWebView;
    this.popupCloseBtn = popupCloseBtn;
    this.popupTitle = popupTitle;
  }

  /**
   * root lends layout parameters, and attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static DialogWebPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWebPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebPopupBinding>inflateInternal(inflater, R.layout.dialog_web_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the inflated view is returned detached.
   */
  @NonNull
  @Deprecated
  public static DialogWebPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWebPopupBinding>inflateInternal(inflater, R.layout.dialog_web_popup, null, false, component);
  }

  /**
   * view must be the root of a dialog_web_popup hierarchy; the result is cast to this type.
   */
  public static DialogWebPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebPopupBinding)bind(component, view, R.layout.dialog_web_popup);
  }
}
