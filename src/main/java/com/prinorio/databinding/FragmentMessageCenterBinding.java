/*
 * Gives typed access to four views of the fragment_message_center layout: two TextViews
 * (messageCenterAlertBtn and messageCenterChatBtn), a FrameLayout container and a Toolbar.
 * Creation goes through the static methods. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand
 * R.layout.fragment_message_center to inflateInternal or to ViewDataBinding.bind. The final fields
 * are assigned once in the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract. Callers receive the concrete subclass that the inflate and bind paths construct for
 * this layout.
 */
public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageCenterAlertBtn;

  @NonNull
  public final TextView messageCenterChatBtn;

  @NonNull
  public final FrameLayout messageFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The base constructor takes the root and the observable field count. The four view parameters
   * follow the field order declared above.
   */
  protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageCenterAlertBtn, TextView messageCenterChatBtn, FrameLayout messageFragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCenterAlertBtn = messageCenterAlertBtn;
    this.messageCenterChatBtn = messageCenterChatBtn;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root
    // or only sized by its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
  }

  public static FragmentMessageCenterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. Nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id. The cast turns the base type
    // into this one.
    return (FragmentMessageCenterBinding)bind(component, view, R.layout.fragment_message_center);
  }
}
