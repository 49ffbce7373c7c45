/*
 * Keeps the single TextView of item_potential_analysis_section_title,
 * potentialAnalysisTitleSectionTitle. Static factories inflate that layout through ViewDataBinding
 * or bind to an existing view, using the default component unless one is given.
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

public abstract class ItemPotentialAnalysisSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView potentialAnalysisTitleSectionTitle;

  /**
   * ItemPotentialAnalysisSectionTitleBindingImpl calls this with the view taken from slot 1 of its
   * mapped array.
   */
  protected ItemPotentialAnalysisSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView potentialAnalysisTitleSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.potentialAnalysisTitleSectionTitle = potentialAnalysisTitleSectionTitle;
  }

  /**
   * Default component. With attachToRoot false, the caller must add the returned root to its
   * parent.
   */
  @NonNull
  public static ItemPotentialAnalysisSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_potential_analysis_section_title with the given
    // component; every inflate overload ends here.
    return ViewDataBinding.<ItemPotentialAnalysisSectionTitleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPotentialAnalysisSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisSectionTitleBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_title, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ItemPotentialAnalysisSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides ViewDataBinding in building the binding, and the result is cast to this
    // type.
    return (ItemPotentialAnalysisSectionTitleBinding)bind(component, view, R.layout.item_potential_analysis_section_title);
  }
}
