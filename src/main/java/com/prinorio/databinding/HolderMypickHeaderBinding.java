/*
 * Declares the header binding: six final view references set through the constructor, plus static
 * factories that build an instance either by inflating holder_mypick_header or from a view that is
 * already inflated. The non-deprecated factories add DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding.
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

public abstract class HolderMypickHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiPickDate;

  @NonNull
  public final TextView aiPickGameCount;

  @NonNull
  public final TextView aiPickRate;

  @NonNull
  public final TextView aiPickRound;

  @NonNull
  public final TextView aiPickTitle;

  @NonNull
  public final View view;

  /**
   * Subclasses pass in views already located in the layout. _localFieldCount goes unchanged to
   * ViewDataBinding for its observable-field tracking.
   */
  public HolderMypickHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiPickDate, TextView aiPickGameCount, TextView aiPickRate, TextView aiPickRound,
      TextView aiPickTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPickDate = aiPickDate;
    this.aiPickGameCount = aiPickGameCount;
    this.aiPickRate = aiPickRate;
    this.aiPickRound = aiPickRound;
    this.aiPickTitle = aiPickTitle;
    this.view = view;
  }

  public static HolderMypickHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMypickHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here picks the binding type, so the cast expects a view that was
    // inflated from holder_mypick_header.
    return (HolderMypickHeaderBinding)bind(component, view, R.layout.holder_mypick_header);
  }

  @NonNull
  public static HolderMypickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderMypickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderMypickHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (HolderMypickHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_mypick_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HolderMypickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout parameters but the
    // view is not added to it.
    return (HolderMypickHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_mypick_header, root, attachToRoot, component);
  }
}
