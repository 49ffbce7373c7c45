/*
 * Holds final references to the fourteen views of the permission layout, from the outer
 * RelativeLayout and ScrollView down to the four permission CheckBoxes and the agree button.
 * Callers reach these views through the fields without looking them up. There are no bound
 * variables, so the static inflate and bind methods only create or attach the binding for
 * R.layout.activity_permission. The overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agreeBtn;

  @NonNull
  public final CheckBox chekCameraPermission;

  @NonNull
  public final CheckBox chekStoragePermission;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final CheckBox notificationPermission;

  @NonNull
  public final LinearLayout permissionNotificationContainer;

  @NonNull
  public final LinearLayout permissionSubscript;

  @NonNull
  public final CheckBox recordPermission;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView test;

  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final ScrollView topScroll;

  @NonNull
  public final TextView topSubscript;

  @NonNull
  public final TextView topSubscript2;

  /**
   * The shown subclass passes 0 for localFieldCount because nothing here is observed. Several
   * arguments share a type, so swapping two CheckBoxes or LinearLayouts would still compile but
   * bind the wrong views.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout agreeBtn, CheckBox chekCameraPermission, CheckBox chekStoragePermission,
      LinearLayout imageRoot, CheckBox notificationPermission,
      LinearLayout permissionNotificationContainer, LinearLayout permissionSubscript,
      CheckBox recordPermission, RelativeLayout rootLayout, TextView test, ImageView topLogo,
      ScrollView topScroll, TextView topSubscript, TextView topSubscript2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.chekCameraPermission = chekCameraPermission;
    this.chekStoragePermission = chekStoragePermission;
    this.imageRoot = imageRoot;
    this.notificationPermission = notificationPermission;
    this.permissionNotificationContainer = permissionNotificationContainer;
    this.permissionSubscript = permissionSubscript;
    this.recordPermission = recordPermission;
    this.rootLayout = rootLayout;
    this.test = test;
    this.topLogo = topLogo;
    this.topScroll = topScroll;
    this.topSubscript = topSubscript;
    this.topSubscript2 = topSubscript2;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the layout is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_permission and creates no views of its own.
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
