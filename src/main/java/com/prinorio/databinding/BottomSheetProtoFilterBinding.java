/*
 * Gives typed access to the two TextViews of the bottom_sheet_proto_filter layout,
 * protoFilterGlobalBtn and protoFilterProtoBtn. The inflate overloads create the view tree from
 * that resource. The bind overloads attach to a tree that already exists. The shorter overloads
 * call longer ones and supply DataBindingUtil's default component. The subclass hands both views
 * to the protected constructor in declaration order.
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

public abstract class BottomSheetProtoFilterBinding extends ViewDataBinding {
  /**
   * Final, non-null references that are filled only by the constructor.
   */
  @NonNull
  public final TextView protoFilterGlobalBtn;

  @NonNull
  public final TextView protoFilterProtoBtn;

  protected BottomSheetProtoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView protoFilterGlobalBtn, TextView protoFilterProtoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protoFilterGlobalBtn = protoFilterGlobalBtn;
    this.protoFilterProtoBtn = protoFilterProtoBtn;
  }

  @NonNull
  public static BottomSheetProtoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProtoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and when attachToRoot is true the inflated view is also
    // added under it.
    return ViewDataBinding.<BottomSheetProtoFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_proto_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetProtoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProtoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<BottomSheetProtoFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_proto_filter, null, false, component);
  }

  public static BottomSheetProtoFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProtoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view against the bottom_sheet_proto_filter resource and
    // casts it to this type.
    return (BottomSheetProtoFilterBinding)bind(component, view, R.layout.bottom_sheet_proto_filter);
  }
}
