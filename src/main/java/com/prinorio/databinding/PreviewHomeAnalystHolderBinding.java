/*
 * Gives typed access to five views of the preview_home_analyst_holder layout: a title, an add
 * button, a recycler, its NestedScrollableHost container and an empty-state layout. It declares no
 * bindable variables, so it only locates views. Callers obtain it through inflate, which builds
 * the view tree, or through bind, which wraps a view already inflated from that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.custom.NestedScrollableHost;

public abstract class PreviewHomeAnalystHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisTitle;

  @NonNull
  public final TextView analystAddBtn;

  @NonNull
  public final RecyclerView analystRecycler;

  @NonNull
  public final NestedScrollableHost analystRoot;

  @NonNull
  public final ConstraintLayout emptyViewBtn;

  /**
   * Keeps each located view in a final field, taking them in the order in which the subclass
   * unpacked them.
   */
  public PreviewHomeAnalystHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysisTitle, TextView analystAddBtn, RecyclerView analystRecycler,
      NestedScrollableHost analystRoot, ConstraintLayout emptyViewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisTitle = analysisTitle;
    this.analystAddBtn = analystAddBtn;
    this.analystRecycler = analystRecycler;
    this.analystRoot = analystRoot;
    this.emptyViewBtn = emptyViewBtn;
  }

  /**
   * Uses the default binding component; the deprecated overloads take one explicitly.
   */
  @NonNull
  public static PreviewHomeAnalystHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads delegate to the library's inflateInternal with this layout's
   * resource id.
   */
  @Deprecated
  @NonNull
  public static PreviewHomeAnalystHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeAnalystHolderBinding>inflateInternal(inflater, R.layout.preview_home_analyst_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static PreviewHomeAnalystHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeAnalystHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeAnalystHolderBinding>inflateInternal(inflater, R.layout.preview_home_analyst_holder, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast to this type fails.
   */
  public static PreviewHomeAnalystHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewHomeAnalystHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewHomeAnalystHolderBinding)bind(component, view, R.layout.preview_home_analyst_holder);
  }
}
