/*
 * Holds typed references to the rootTutorialProto container and three tutorial text views of
 * dialog_tutorial_proto. Static factories inflate that layout or bind a view already inflated from
 * it. The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which reach ViewDataBinding helpers keyed by
 * R.layout.dialog_tutorial_proto.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class DialogTutorialProtoBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout with its own id. The implementation fills it from slot 1 and keeps the
   * layout's root view separately in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootTutorialProto;

  @NonNull
  public final TextView tvProtoTutorial1;

  @NonNull
  public final TextView tvProtoTutorial2;

  @NonNull
  public final TextView tvProtoTutorial3;

  /**
   * Stores the four views in parameter order; the fields are final and never change afterward.
   */
  protected DialogTutorialProtoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootTutorialProto, TextView tvProtoTutorial1, TextView tvProtoTutorial2, TextView tvProtoTutorial3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootTutorialProto = rootTutorialProto;
    this.tvProtoTutorial1 = tvProtoTutorial1;
    this.tvProtoTutorial2 = tvProtoTutorial2;
    this.tvProtoTutorial3 = tvProtoTutorial3;
  }

  /**
   * root lends layout parameters, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static DialogTutorialProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTutorialProtoBinding>inflateInternal(inflater, R.layout.dialog_tutorial_proto, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTutorialProtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTutorialProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view comes back detached.
    return ViewDataBinding.<DialogTutorialProtoBinding>inflateInternal(inflater, R.layout.dialog_tutorial_proto, null, false, component);
  }

  public static DialogTutorialProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTutorialProtoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_tutorial_proto hierarchy; the result is cast to this type.
    return (DialogTutorialProtoBinding)bind(component, view, R.layout.dialog_tutorial_proto);
  }
}
