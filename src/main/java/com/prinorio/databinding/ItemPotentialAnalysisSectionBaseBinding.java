/*
 * Exposes the seven views of the item_potential_analysis_section_base layout as public final
 * fields. The inflate overloads build the layout, and the bind overloads wrap a view already
 * inflated from it. Each path resolves the concrete subclass through ViewDataBinding and this
 * layout id.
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

/**
 * Abstract: instances come from inflate or bind; the fields do not include the root view, which is
 * reachable through getRoot.
 */
public abstract class ItemPotentialAnalysisSectionBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionBaseDraw;

  @NonNull
  public final TextView sectionBaseLose;

  @NonNull
  public final TextView sectionBaseTeamName;

  @NonNull
  public final TextView sectionBaseTextBase;

  @NonNull
  public final TextView sectionBaseTitle;

  @NonNull
  public final View sectionBaseView;

  @NonNull
  public final TextView sectionBaseWin;

  /**
   * Positional arguments: the subclass must pass the views in this exact order, because same-typed
   * TextViews could be swapped without a compile error.
   */
  public ItemPotentialAnalysisSectionBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionBaseDraw, TextView sectionBaseLose,
      TextView sectionBaseTeamName, TextView sectionBaseTextBase, TextView sectionBaseTitle,
      View sectionBaseView, TextView sectionBaseWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionBaseDraw = sectionBaseDraw;
    this.sectionBaseLose = sectionBaseLose;
    this.sectionBaseTeamName = sectionBaseTeamName;
    this.sectionBaseTextBase = sectionBaseTextBase;
    this.sectionBaseTitle = sectionBaseTitle;
    this.sectionBaseView = sectionBaseView;
    this.sectionBaseWin = sectionBaseWin;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params; the view is not added to
   * root.
   */
  @NonNull
  public static ItemPotentialAnalysisSectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPotentialAnalysisSectionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and binds it with the given component, which may be null.
    return ViewDataBinding.<ItemPotentialAnalysisSectionBaseBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisSectionBaseBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_base, null, false, component);
  }

  /**
   * The view must have been inflated from this layout for the lookup by layout id to return this
   * type.
   */
  public static ItemPotentialAnalysisSectionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisSectionBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this binding.
    return (ItemPotentialAnalysisSectionBaseBinding)bind(component, view, R.layout.item_potential_analysis_section_base);
  }
}
