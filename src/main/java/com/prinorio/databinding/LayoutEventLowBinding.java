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

public abstract class LayoutEventLowBinding extends ViewDataBinding {
  @NonNull
  public final View eventLowContents;

  @NonNull
  public final ConstraintLayout eventLowDefaultContainer;

  @NonNull
  public final ConstraintLayout eventLowDetailContainer;

  @NonNull
  public final View eventLowImg;

  @NonNull
  public final TextView eventLowPrivateMsgContents;

  @NonNull
  public final TextView eventLowPrivateMsgTitle;

  @NonNull
  public final TextView eventLowPublicLink;

  @NonNull
  public final ConstraintLayout eventLowTitleContainer;

  protected LayoutEventLowBinding(Object _bindingComponent, View _root, int _localFieldCount, View eventLowContents, ConstraintLayout eventLowDefaultContainer, ConstraintLayout eventLowDetailContainer, View eventLowImg, TextView eventLowPrivateMsgContents, TextView eventLowPrivateMsgTitle, TextView eventLowPublicLink, ConstraintLayout eventLowTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLowContents = eventLowContents;
    this.eventLowDefaultContainer = eventLowDefaultContainer;
    this.eventLowDetailContainer = eventLowDetailContainer;
    this.eventLowImg = eventLowImg;
    this.eventLowPrivateMsgContents = eventLowPrivateMsgContents;
    this.eventLowPrivateMsgTitle = eventLowPrivateMsgTitle;
    this.eventLowPublicLink = eventLowPublicLink;
    this.eventLowTitleContainer = eventLowTitleContainer;
  }

  @NonNull
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventLowBinding>inflateInternal(inflater, R.layout.layout_event_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEventLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventLowBinding>inflateInternal(inflater, R.layout.layout_event_low, null, false, component);
  }

  public static LayoutEventLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventLowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEventLowBinding)bind(component, view, R.layout.layout_event_low);
  }
}
