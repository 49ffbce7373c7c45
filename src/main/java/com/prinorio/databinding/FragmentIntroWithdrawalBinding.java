/*
 * Gives typed access to the fragment_intro_withdrawal layout's two TextViews, named as cancel and
 * next buttons, in final fields. The inflate overloads without a component ask DataBindingUtil for
 * the default one and delegate, and the component-taking overloads call inflateInternal with this
 * layout's id. bind wraps views that are already inflated. The protected constructor takes both
 * TextViews in the same order as the fields, matching what the subclass passes positionally.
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

public abstract class FragmentIntroWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentIntroWithdrawalCancelBtn;

  @NonNull
  public final TextView fragmentIntroWithdrawalNextBtn;

  /**
   * Both views share the TextView type, so swapping these two parameters would compile but put
   * each view in the other's field.
   */
  protected FragmentIntroWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentIntroWithdrawalCancelBtn, TextView fragmentIntroWithdrawalNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentIntroWithdrawalCancelBtn = fragmentIntroWithdrawalCancelBtn;
    this.fragmentIntroWithdrawalNextBtn = fragmentIntroWithdrawalNextBtn;
  }

  @NonNull
  public static FragmentIntroWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so both
    // produce the same kind of binding for the same root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_intro_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_intro_withdrawal, null, false, component);
  }

  public static FragmentIntroWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroWithdrawalBinding)bind(component, view, R.layout.fragment_intro_withdrawal);
  }
}
