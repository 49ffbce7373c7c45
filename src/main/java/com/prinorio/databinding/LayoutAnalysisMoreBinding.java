/*
 * Declares the binding type for the analysis "more" row and exposes six views: a container, a
 * title, a number, a "more" label, an image and a gap line. It has no binding variables, so
 * callers set text and visibility on these fields directly. The inflate and bind overloads all
 * resolve R.layout.layout_analysis_more through the data binding library, using either the default
 * component or one passed in.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAnalysisMoreBinding extends ViewDataBinding {
  /**
   * A child container, not the root. The subclass keeps the actual root in a private field.
   */
  @NonNull
  public final ConstraintLayout analysisMoreContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility can be used without a cast.
   */
  @NonNull
  public final View analysisMoreGapLine;

  @NonNull
  public final ImageView analysisMoreImg;

  @NonNull
  public final TextView analysisMoreMore;

  @NonNull
  public final TextView analysisMoreNumber;

  @NonNull
  public final TextView analysisMoreTitle;

  /**
   * Stores the views the subclass has already located, and the six parameters must follow this
   * order. The local field count goes straight to ViewDataBinding.
   */
  public LayoutAnalysisMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout analysisMoreContainer, View analysisMoreGapLine, ImageView analysisMoreImg,
      TextView analysisMoreMore, TextView analysisMoreNumber, TextView analysisMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisMoreContainer = analysisMoreContainer;
    this.analysisMoreGapLine = analysisMoreGapLine;
    this.analysisMoreImg = analysisMoreImg;
    this.analysisMoreMore = analysisMoreMore;
    this.analysisMoreNumber = analysisMoreNumber;
    this.analysisMoreTitle = analysisMoreTitle;
  }

  @NonNull
  public static LayoutAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the row is added to root at once or
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalysisMoreBinding>inflateInternal(inflater, R.layout.layout_analysis_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysisMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalysisMoreBinding>inflateInternal(inflater, R.layout.layout_analysis_more, null, false, component);
  }

  public static LayoutAnalysisMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalysisMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnalysisMoreBinding)bind(component, view, R.layout.layout_analysis_more);
  }
}
