/*
 * Declares the binding type for the fragment_analyst_betting_line_content layout. It has no view
 * fields and no variables, only a constructor and static inflate and bind methods that pass to
 * ViewDataBinding with this layout's id.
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

public abstract class FragmentAnalystBettingLineContentBinding extends ViewDataBinding {
  public FragmentAnalystBettingLineContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAnalystBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnalystBettingLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnalystBettingLineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnalystBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalystBettingLineContentBinding>inflateInternal(inflater, R.layout.fragment_analyst_betting_line_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnalystBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentAnalystBettingLineContentBinding>inflateInternal(inflater, R.layout.fragment_analyst_betting_line_content, null, false, component);
  }

  @Deprecated
  public static FragmentAnalystBettingLineContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.fragment_analyst_betting_line_content resolving to this binding
    // type.
    return (FragmentAnalystBettingLineContentBinding)bind(component, view, R.layout.fragment_analyst_betting_line_content);
  }
}
