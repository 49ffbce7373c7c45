/*
 * Exposes the single text view of the empty-list layout as a typed public field and provides the
 * ways to get a binding: inflating R.layout.layout_proto_list_empty, or attaching to a view
 * already inflated from it. The overloads without a component get DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads delegate to ViewDataBinding,
 * and the concrete subclass supplies the view through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutProtoListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView protoEmptyView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * LayoutProtoListEmptyBindingImpl passes 0.
   */
  public LayoutProtoListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView protoEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protoEmptyView = protoEmptyView;
  }

  @NonNull
  public static LayoutProtoListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoListEmptyBinding>inflateInternal(inflater, R.layout.layout_proto_list_empty, null, false, component);
  }

  @NonNull
  public static LayoutProtoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot set to false, the root's layout_ attributes are read against
    // that parent, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProtoListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProtoListEmptyBinding>inflateInternal(inflater, R.layout.layout_proto_list_empty, root, attachToRoot, component);
  }

  public static LayoutProtoListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoListEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProtoListEmptyBinding)bind(component, view, R.layout.layout_proto_list_empty);
  }
}
