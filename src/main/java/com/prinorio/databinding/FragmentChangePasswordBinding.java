/*
 * Exposes the fragment_change_password layout as a typed binding with two text buttons, two
 * password fields and a PasswordChangeViewModel variable. Callers obtain an instance through
 * inflate or bind. All of these resolve to the same layout id and use the default component when
 * none is given. The subclass implements setViewModel, and getViewModel reads back whatever it
 * stored.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.user.password.PasswordChangeViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * Marked bindable so property change notifications can name it. It stays null until setViewModel
   * runs.
   */
  @Bindable
  protected PasswordChangeViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass and stay fixed for the life of the
   * binding.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnChange, EditText etPassword1, EditText etPassword2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
  }

  public abstract void setViewModel(@Nullable PasswordChangeViewModel viewModel);

  @Nullable
  public PasswordChangeViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated tree unattached and without parent layout params.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from fragment_change_password.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
