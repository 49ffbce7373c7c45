/*
 * Gives typed access to the views of the preview_home_analysis_holder layout and to one bindable
 * string, the type. Callers get an instance from an inflate overload, which builds the view tree
 * from the layout, or from bind, which wraps a view already inflated from it. Both go through the
 * library's default binding component unless one is passed in. The concrete subclass implements
 * setType and applies the value to the views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class PreviewHomeAnalysisHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisBtn;

  @NonNull
  public final ConstraintLayout analysisCategoryRoot;

  @NonNull
  public final TextView analysisTitle;

  @NonNull
  public final RecyclerView analystRecycler;

  @NonNull
  public final TextView bettingBtn;

  @NonNull
  public final TextView totoBtn;

  @NonNull
  public final View underLine;

  /**
   * Last value given to setType. It is null until set, and getType returns it unchanged.
   */
  @Bindable
  protected String mType;

  /**
   * Keeps each view already located in the inflated tree in a final field, and passes the local
   * field count through to the base class.
   */
  public PreviewHomeAnalysisHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysisBtn, ConstraintLayout analysisCategoryRoot, TextView analysisTitle,
      RecyclerView analystRecycler, TextView bettingBtn, TextView totoBtn, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisBtn = analysisBtn;
    this.analysisCategoryRoot = analysisCategoryRoot;
    this.analysisTitle = analysisTitle;
    this.analystRecycler = analystRecycler;
    this.bettingBtn = bettingBtn;
    this.totoBtn = totoBtn;
    this.underLine = underLine;
  }

  /**
   * The subclass implements this by storing the value and scheduling a rebind; it does not touch
   * the views at once.
   */
  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static PreviewHomeAnalysisHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, while the others pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static PreviewHomeAnalysisHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeAnalysisHolderBinding>inflateInternal(inflater, R.layout.preview_home_analysis_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PreviewHomeAnalysisHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeAnalysisHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeAnalysisHolderBinding>inflateInternal(inflater, R.layout.preview_home_analysis_holder, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from this same layout for the cast to
   * hold.
   */
  public static PreviewHomeAnalysisHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewHomeAnalysisHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewHomeAnalysisHolderBinding)bind(component, view, R.layout.preview_home_analysis_holder);
  }
}
