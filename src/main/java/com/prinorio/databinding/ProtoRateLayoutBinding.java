/*
 * Holds typed references to four views of the proto_rate_layout layout and offers static factories
 * that either inflate that layout or wrap a root view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.proto_rate_layout. That layout id
 * selects the concrete subclass, which finds the views and passes them to the protected
 * constructor.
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

public abstract class ProtoRateLayoutBinding extends ViewDataBinding {
  /**
   * Each of these four references is set once by the constructor and, being final, never
   * reassigned, so callers can read them as soon as inflate or bind returns.
   */
  @NonNull
  public final com.prinorio.custom.view.OddsStateView oddsStateView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout protoRateLayoutContainer;

  @NonNull
  public final android.widget.TextView protoRateLayoutGlobalBtn;

  @NonNull
  public final android.widget.TextView protoRateLayoutProtoBtn;

  /**
   * The subclass passes the views it has already located; _localFieldCount goes to ViewDataBinding
   * to size its observer slots, and the subclass passes 0.
   */
  protected ProtoRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinorio.custom.view.OddsStateView oddsStateView, androidx.constraintlayout.widget.ConstraintLayout protoRateLayoutContainer, android.widget.TextView protoRateLayoutGlobalBtn, android.widget.TextView protoRateLayoutProtoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oddsStateView = oddsStateView;
    this.protoRateLayoutContainer = protoRateLayoutContainer;
    this.protoRateLayoutGlobalBtn = protoRateLayoutGlobalBtn;
    this.protoRateLayoutProtoBtn = protoRateLayoutProtoBtn;
  }

  @NonNull
  public static ProtoRateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false the parent only
    // supplies layout params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtoRateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProtoRateLayoutBinding>inflateInternal(inflater, R.layout.proto_rate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProtoRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtoRateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProtoRateLayoutBinding>inflateInternal(inflater, R.layout.proto_rate_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from proto_rate_layout.
   */
  public static ProtoRateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtoRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast narrows it to the expected type.
    return (ProtoRateLayoutBinding)bind(component, view, R.layout.proto_rate_layout);
  }
}
