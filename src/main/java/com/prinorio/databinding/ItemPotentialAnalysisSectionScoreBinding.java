/*
 * Keeps the two TextViews of item_potential_analysis_section_score, sectionScoreTeamName and
 * sectionScoreTitle. Static factories either inflate that layout through ViewDataBinding or bind
 * to a view already inflated from it.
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

public abstract class ItemPotentialAnalysisSectionScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionScoreTeamName;

  @NonNull
  public final TextView sectionScoreTitle;

  /**
   * Both arguments are TextViews assigned by position, so passing them in the wrong order compiles
   * but swaps the two fields.
   */
  protected ItemPotentialAnalysisSectionScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionScoreTeamName, TextView sectionScoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionScoreTeamName = sectionScoreTeamName;
    this.sectionScoreTitle = sectionScoreTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, adding the root to the parent is left to
   * the caller.
   */
  @NonNull
  public static ItemPotentialAnalysisSectionScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_potential_analysis_section_score through inflateInternal, which does
    // the real work for every inflate overload here.
    return ViewDataBinding.<ItemPotentialAnalysisSectionScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPotentialAnalysisSectionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisSectionScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_score, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one created by an adapter.
   */
  public static ItemPotentialAnalysisSectionScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisSectionScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the matching binding for the view before the cast.
    return (ItemPotentialAnalysisSectionScoreBinding)bind(component, view, R.layout.item_potential_analysis_section_score);
  }
}
