/*
 * Holds the image view and text view of the low sports-history row layout and offers static ways
 * to get a binding for it. inflate inflates R.layout.layout_analyst_sports_history_low through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument delegate with DataBindingUtil's default component. The concrete
 * subclass supplies both views to the protected constructor, which stores them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAnalystSportsHistoryLowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView analystSportsHistoryProtoImg;

  @NonNull
  public final TextView analystSportsHistoryProtoText;

  /**
   * The subclass passes 0 for _localFieldCount. The image view comes first and the text view
   * second, matching slots 1 and 2.
   */
  protected LayoutAnalystSportsHistoryLowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView analystSportsHistoryProtoImg, TextView analystSportsHistoryProtoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystSportsHistoryProtoImg = analystSportsHistoryProtoImg;
    this.analystSportsHistoryProtoText = analystSportsHistoryProtoText;
  }

  @NonNull
  public static LayoutAnalystSportsHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root. false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystSportsHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalystSportsHistoryLowBinding>inflateInternal(inflater, R.layout.layout_analyst_sports_history_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnalystSportsHistoryLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystSportsHistoryLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutAnalystSportsHistoryLowBinding>inflateInternal(inflater, R.layout.layout_analyst_sports_history_low, null, false, component);
  }

  public static LayoutAnalystSportsHistoryLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalystSportsHistoryLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_analyst_sports_history_low.
    return (LayoutAnalystSportsHistoryLowBinding)bind(component, view, R.layout.layout_analyst_sports_history_low);
  }
}
