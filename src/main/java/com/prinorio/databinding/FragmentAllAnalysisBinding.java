/*
 * Declares the binding for the fragment_all_analysis layout. It exposes four tab TextViews, a
 * FrameLayout tab container and a ConstraintLayout tab root, plus a bindable
 * AnalysisCenterViewModel slot. Setting the model is left abstract for the concrete binding, while
 * getModel reads the stored field directly. The inflate overloads fall back to DataBindingUtil's
 * default component and inflate the layout by its id through inflateInternal. The bind overloads
 * wrap an existing view with the same layout id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.main.analysis.AnalysisCenterViewModel;

public abstract class FragmentAllAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView fourTab;

  @NonNull
  public final TextView oneTab;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final ConstraintLayout tabRoot;

  @NonNull
  public final TextView threeTab;

  @NonNull
  public final TextView twoTab;

  @Bindable
  protected AnalysisCenterViewModel mModel;

  /**
   * The view parameters are ordered by field name, so four TextViews are interleaved with the two
   * layouts. Callers must keep this order, because a TextView passed in the wrong TextView
   * position still compiles.
   */
  public FragmentAllAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fourTab, TextView oneTab, FrameLayout tabContainer, ConstraintLayout tabRoot,
      TextView threeTab, TextView twoTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourTab = fourTab;
    this.oneTab = oneTab;
    this.tabContainer = tabContainer;
    this.tabRoot = tabRoot;
    this.threeTab = threeTab;
    this.twoTab = twoTab;
  }

  /**
   * The subclass decides how a model is stored and when a rebind follows. A null argument is
   * allowed.
   */
  public abstract void setModel(@Nullable AnalysisCenterViewModel model);

  @Nullable
  public AnalysisCenterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAllAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAnalysisBinding>inflateInternal(inflater, R.layout.fragment_all_analysis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentAllAnalysisBinding>inflateInternal(inflater, R.layout.fragment_all_analysis, null, false, component);
  }

  public static FragmentAllAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and casts the result to this binding type.
    return (FragmentAllAnalysisBinding)bind(component, view, R.layout.fragment_all_analysis);
  }
}
