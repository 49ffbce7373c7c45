/*
 * Wraps the inflated low-rating feedback layout in a typed object that exposes its title TextView.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_feedback_rating_low, and both bind overloads end in ViewDataBinding.bind with
 * that same layout id. The overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutFeedbackRatingLowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so it stays valid for the life of this
   * binding.
   */
  @NonNull
  public final TextView title;

  /**
   * Passes the component, the root and the count of observed fields up to ViewDataBinding, then
   * keeps the view reference.
   */
  public LayoutFeedbackRatingLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static LayoutFeedbackRatingLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the new
    // tree is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedbackRatingLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackRatingLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackRatingLowBinding>inflateInternal(inflater, R.layout.layout_feedback_rating_low, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackRatingLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackRatingLowBinding>inflateInternal(inflater, R.layout.layout_feedback_rating_low, null, false, component);
  }

  /**
   * The view must already come from this layout, because the other overload casts whatever
   * ViewDataBinding.bind returns.
   */
  public static LayoutFeedbackRatingLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackRatingLowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedbackRatingLowBinding)bind(component, view, R.layout.layout_feedback_rating_low);
  }
}
