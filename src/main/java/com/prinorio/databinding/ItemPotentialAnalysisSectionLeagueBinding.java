/*
 * Keeps the five TextViews of item_potential_analysis_section_league (sectionLeagueDraw, Lose,
 * TeamName, Title and Win) for direct access. Static factories either inflate that layout or bind
 * to an existing view through ViewDataBinding. The protected constructor receives the views from
 * ItemPotentialAnalysisSectionLeagueBindingImpl in the alphabetical order of the fields.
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

public abstract class ItemPotentialAnalysisSectionLeagueBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionLeagueDraw;

  @NonNull
  public final TextView sectionLeagueLose;

  @NonNull
  public final TextView sectionLeagueTeamName;

  @NonNull
  public final TextView sectionLeagueTitle;

  @NonNull
  public final TextView sectionLeagueWin;

  /**
   * Assignment is by position. Since all five arguments are TextViews, swapping two of them still
   * compiles but leaves each field pointing at the other view.
   */
  protected ItemPotentialAnalysisSectionLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sectionLeagueDraw, TextView sectionLeagueLose, TextView sectionLeagueTeamName, TextView sectionLeagueTitle, TextView sectionLeagueWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionLeagueDraw = sectionLeagueDraw;
    this.sectionLeagueLose = sectionLeagueLose;
    this.sectionLeagueTeamName = sectionLeagueTeamName;
    this.sectionLeagueTitle = sectionLeagueTitle;
    this.sectionLeagueWin = sectionLeagueWin;
  }

  /**
   * Takes the default DataBindingUtil component. With attachToRoot false, the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static ItemPotentialAnalysisSectionLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The real inflation: inflateInternal inflates R.layout.item_potential_analysis_section_league
    // and returns this binding type.
    return ViewDataBinding.<ItemPotentialAnalysisSectionLeagueBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_league, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPotentialAnalysisSectionLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisSectionLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisSectionLeagueBinding>inflateInternal(inflater, R.layout.item_potential_analysis_section_league, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static ItemPotentialAnalysisSectionLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisSectionLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPotentialAnalysisSectionLeagueBinding)bind(component, view, R.layout.item_potential_analysis_section_league);
  }
}
