/*
 * Typed binding for find_password_fragment, exposing a send button, an email input and an email
 * check text as fields. The concrete subclass pulls these views out of the inflated tree and hands
 * them to this constructor in a fixed order. The static inflate and bind helpers fill in
 * DataBindingUtil's default component before passing R.layout.find_password_fragment to
 * ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FindPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmailSend;

  /**
   * The only EditText among the fields; the other two are TextViews.
   */
  @NonNull
  public final EditText userEmail;

  @NonNull
  public final TextView userEmailCheck;

  /**
   * Parameter order is btnEmailSend, userEmail, userEmailCheck, which the subclass must follow
   * when casting bindings[1] to bindings[3].
   */
  protected FindPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEmailSend, EditText userEmail, TextView userEmailCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailSend = btnEmailSend;
    this.userEmail = userEmail;
    this.userEmailCheck = userEmailCheck;
  }

  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindPasswordFragmentBinding>inflateInternal(inflater, R.layout.find_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return ViewDataBinding.<FindPasswordFragmentBinding>inflateInternal(inflater, R.layout.find_password_fragment, null, false, component);
  }

  public static FindPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view tree already inflated from this layout.
    return (FindPasswordFragmentBinding)bind(component, view, R.layout.find_password_fragment);
  }
}
