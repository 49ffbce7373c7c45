/*
 * Declares the binding for the fragment_alert_center layout. It exposes a notice title, a
 * RecyclerView, a top button image, an empty-state container and that container's title.
 * Subclasses supply these views through the constructor. The static inflate overloads pass
 * DataBindingUtil's default component when none is given, then inflate the layout by its id
 * through inflateInternal. The bind overloads wrap a view that is already inflated with the same
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentAlertCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertCenterNoticeTitle;

  @NonNull
  public final RecyclerView alertRecyclerView;

  @NonNull
  public final ImageView alertTopBtn;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView emptyViewTitle;

  /**
   * The parameters are ordered by field name. Callers must pass the views in this order, because
   * neighbouring parameters of the same type, such as the two TextViews, are not checked against
   * each other.
   */
  public FragmentAlertCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertCenterNoticeTitle, RecyclerView alertRecyclerView, ImageView alertTopBtn,
      ConstraintLayout emptyView, TextView emptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCenterNoticeTitle = alertCenterNoticeTitle;
    this.alertRecyclerView = alertRecyclerView;
    this.alertTopBtn = alertTopBtn;
    this.emptyView = emptyView;
    this.emptyViewTitle = emptyViewTitle;
  }

  @NonNull
  public static FragmentAlertCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlertCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_alert_center under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentAlertCenterBinding>inflateInternal(inflater, R.layout.fragment_alert_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlertCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentAlertCenterBinding>inflateInternal(inflater, R.layout.fragment_alert_center, null, false, component);
  }

  public static FragmentAlertCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view and casts the result to this binding type.
    return (FragmentAlertCenterBinding)bind(component, view, R.layout.fragment_alert_center);
  }
}
