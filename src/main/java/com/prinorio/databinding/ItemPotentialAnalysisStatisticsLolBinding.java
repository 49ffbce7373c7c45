/*
 * Holds typed references to the views of the item_potential_analysis_statistics_lol layout and to
 * the ItemPotentialAnalysisStatisticsLOL shown in them, so callers reach views through fields
 * instead of looking them up. Seven statistics each get a shared heading plus a home side and an
 * away side: baron, death, dragon, gold, inhibitor, kill and tower. Each side is made of a
 * container, a bar, a max-line image and a title. Callers get an instance from one of the inflate
 * overloads or from bind, all of which pass this layout's resource id to ViewDataBinding, and then
 * hand data over through setItem. The class is abstract, so a concrete subclass implements setItem
 * and passes the views in through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL;

/**
 * Extends ViewDataBinding, which owns the root view and the binding machinery. This layer adds
 * only the view fields, the item accessor and the static factory methods.
 */
public abstract class ItemPotentialAnalysisStatisticsLolBinding extends ViewDataBinding {
  /**
   * Standalone view that sits outside the seven statistic groups. Unlike most fields, it has no
   * home or away counterpart.
   */
  @NonNull
  public final View line;

  /**
   * First field of the baron group. Every statistic repeats the same nine views: a bar, a
   * container, a max-line image and a title for home and again for away, plus one heading such as
   * statisticsBaronTitle.
   */
  @NonNull
  public final View statisticsBaronAwayBar;

  @NonNull
  public final View statisticsBaronAwayContainer;

  @NonNull
  public final ImageView statisticsBaronAwayMaxLine;

  @NonNull
  public final TextView statisticsBaronAwayTitle;

  @NonNull
  public final View statisticsBaronHomeBar;

  @NonNull
  public final View statisticsBaronHomeContainer;

  @NonNull
  public final ImageView statisticsBaronHomeMaxLine;

  @NonNull
  public final TextView statisticsBaronHomeTitle;

  /**
   * Heading for the whole baron row, separate from the home and away titles above it.
   */
  @NonNull
  public final TextView statisticsBaronTitle;

  @NonNull
  public final View statisticsDeathAwayBar;

  @NonNull
  public final View statisticsDeathAwayContainer;

  @NonNull
  public final ImageView statisticsDeathAwayMaxLine;

  @NonNull
  public final TextView statisticsDeathAwayTitle;

  @NonNull
  public final View statisticsDeathHomeBar;

  @NonNull
  public final View statisticsDeathHomeContainer;

  @NonNull
  public final ImageView statisticsDeathHomeMaxLine;

  @NonNull
  public final TextView statisticsDeathHomeTitle;

  @NonNull
  public final TextView statisticsDeathTitle;

  @NonNull
  public final View statisticsDragonAwayBar;

  @NonNull
  public final View statisticsDragonAwayContainer;

  @NonNull
  public final ImageView statisticsDragonAwayMaxLine;

  @NonNull
  public final TextView statisticsDragonAwayTitle;

  @NonNull
  public final View statisticsDragonHomeBar;

  @NonNull
  public final View statisticsDragonHomeContainer;

  @NonNull
  public final ImageView statisticsDragonHomeMaxLine;

  @NonNull
  public final TextView statisticsDragonHomeTitle;

  @NonNull
  public final TextView statisticsDragonTitle;

  @NonNull
  public final View statisticsGoldAwayBar;

  @NonNull
  public final View statisticsGoldAwayContainer;

  @NonNull
  public final ImageView statisticsGoldAwayMaxLine;

  @NonNull
  public final TextView statisticsGoldAwayTitle;

  @NonNull
  public final View statisticsGoldHomeBar;

  @NonNull
  public final View statisticsGoldHomeContainer;

  @NonNull
  public final ImageView statisticsGoldHomeMaxLine;

  @NonNull
  public final TextView statisticsGoldHomeTitle;

  @NonNull
  public final TextView statisticsGoldTitle;

  @NonNull
  public final View statisticsInhibitorAwayBar;

  @NonNull
  public final View statisticsInhibitorAwayContainer;

  @NonNull
  public final ImageView statisticsInhibitorAwayMaxLine;

  @NonNull
  public final TextView statisticsInhibitorAwayTitle;

  @NonNull
  public final View statisticsInhibitorHomeBar;

  @NonNull
  public final View statisticsInhibitorHomeContainer;

  @NonNull
  public final ImageView statisticsInhibitorHomeMaxLine;

  @NonNull
  public final TextView statisticsInhibitorHomeTitle;

  @NonNull
  public final TextView statisticsInhibitorTitle;

  @NonNull
  public final View statisticsKillAwayBar;

  @NonNull
  public final View statisticsKillAwayContainer;

  @NonNull
  public final ImageView statisticsKillAwayMaxLine;

  @NonNull
  public final TextView statisticsKillAwayTitle;

  @NonNull
  public final View statisticsKillHomeBar;

  @NonNull
  public final View statisticsKillHomeContainer;

  @NonNull
  public final ImageView statisticsKillHomeMaxLine;

  @NonNull
  public final TextView statisticsKillHomeTitle;

  @NonNull
  public final TextView statisticsKillTitle;

  /**
   * The left and right Guideline fields are ConstraintLayout anchors that other views can be
   * constrained to. A Guideline takes part in layout only and draws nothing itself.
   */
  @NonNull
  public final Guideline statisticsLeftGuideLine;

  @NonNull
  public final Guideline statisticsRightGuideLine;

  /**
   * Heading for the whole statistics block, as opposed to the per-statistic headings.
   */
  @NonNull
  public final TextView statisticsTitle;

  @NonNull
  public final View statisticsTowerAwayBar;

  @NonNull
  public final View statisticsTowerAwayContainer;

  @NonNull
  public final ImageView statisticsTowerAwayMaxLine;

  @NonNull
  public final TextView statisticsTowerAwayTitle;

  @NonNull
  public final View statisticsTowerHomeBar;

  @NonNull
  public final View statisticsTowerHomeContainer;

  @NonNull
  public final ImageView statisticsTowerHomeMaxLine;

  @NonNull
  public final TextView statisticsTowerHomeTitle;

  @NonNull
  public final TextView statisticsTowerTitle;

  @Bindable
  protected ItemPotentialAnalysisStatisticsLOL mItem;

  /**
   * Receives views that the caller has already located and stores each one in its final field;
   * nothing is created or searched for here. Arguments must follow the parameter order exactly.
   * Most of them share the type View, so swapping two still compiles but wires the wrong view into
   * the field.
   */
  public ItemPotentialAnalysisStatisticsLolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, View statisticsBaronAwayBar, View statisticsBaronAwayContainer,
      ImageView statisticsBaronAwayMaxLine, TextView statisticsBaronAwayTitle,
      View statisticsBaronHomeBar, View statisticsBaronHomeContainer,
      ImageView statisticsBaronHomeMaxLine, TextView statisticsBaronHomeTitle,
      TextView statisticsBaronTitle, View statisticsDeathAwayBar, View statisticsDeathAwayContainer,
      ImageView statisticsDeathAwayMaxLine, TextView statisticsDeathAwayTitle,
      View statisticsDeathHomeBar, View statisticsDeathHomeContainer,
      ImageView statisticsDeathHomeMaxLine, TextView statisticsDeathHomeTitle,
      TextView statisticsDeathTitle, View statisticsDragonAwayBar,
      View statisticsDragonAwayContainer, ImageView statisticsDragonAwayMaxLine,
      TextView statisticsDragonAwayTitle, View statisticsDragonHomeBar,
      View statisticsDragonHomeContainer, ImageView statisticsDragonHomeMaxLine,
      TextView statisticsDragonHomeTitle, TextView statisticsDragonTitle, View statisticsGoldAwayBar,
      View statisticsGoldAwayContainer, ImageView statisticsGoldAwayMaxLine,
      TextView statisticsGoldAwayTitle, View statisticsGoldHomeBar,
      View statisticsGoldHomeContainer, ImageView statisticsGoldHomeMaxLine,
      TextView statisticsGoldHomeTitle, TextView statisticsGoldTitle,
      View statisticsInhibitorAwayBar, View statisticsInhibitorAwayContainer,
      ImageView statisticsInhibitorAwayMaxLine, TextView statisticsInhibitorAwayTitle,
      View statisticsInhibitorHomeBar, View statisticsInhibitorHomeContainer,
      ImageView statisticsInhibitorHomeMaxLine, TextView statisticsInhibitorHomeTitle,
      TextView statisticsInhibitorTitle, View statisticsKillAwayBar,
      View statisticsKillAwayContainer, ImageView statisticsKillAwayMaxLine,
      TextView statisticsKillAwayTitle, View statisticsKillHomeBar,
      View statisticsKillHomeContainer, ImageView statisticsKillHomeMaxLine,
      TextView statisticsKillHomeTitle, TextView statisticsKillTitle, Guideline statisticsLeftGuideLine,
      Guideline statisticsRightGuideLine, TextView statisticsTitle, View statisticsTowerAwayBar,
      View statisticsTowerAwayContainer, ImageView statisticsTowerAwayMaxLine,
      TextView statisticsTowerAwayTitle, View statisticsTowerHomeBar,
      View statisticsTowerHomeContainer, ImageView statisticsTowerHomeMaxLine,
      TextView statisticsTowerHomeTitle, TextView statisticsTowerTitle) {
    // ViewDataBinding keeps _bindingComponent and _root, and getRoot later returns _root.
    // _localFieldCount tells the superclass how many observed fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.statisticsBaronAwayBar = statisticsBaronAwayBar;
    this.statisticsBaronAwayContainer = statisticsBaronAwayContainer;
    this.statisticsBaronAwayMaxLine = statisticsBaronAwayMaxLine;
    this.statisticsBaronAwayTitle = statisticsBaronAwayTitle;
    this.statisticsBaronHomeBar = statisticsBaronHomeBar;
    this.statisticsBaronHomeContainer = statisticsBaronHomeContainer;
    this.statisticsBaronHomeMaxLine = statisticsBaronHomeMaxLine;
    this.statisticsBaronHomeTitle = statisticsBaronHomeTitle;
    this.statisticsBaronTitle = statisticsBaronTitle;
    this.statisticsDeathAwayBar = statisticsDeathAwayBar;
    this.statisticsDeathAwayContainer = statisticsDeathAwayContainer;
    this.statisticsDeathAwayMaxLine = statisticsDeathAwayMaxLine;
    this.statisticsDeathAwayTitle = statisticsDeathAwayTitle;
    this.statisticsDeathHomeBar = statisticsDeathHomeBar;
    this.statisticsDeathHomeContainer = statisticsDeathHomeContainer;
    this.statisticsDeathHomeMaxLine = statisticsDeathHomeMaxLine;
    this.statisticsDeathHomeTitle = statisticsDeathHomeTitle;
    this.statisticsDeathTitle = statisticsDeathTitle;
    this.statisticsDragonAwayBar = statisticsDragonAwayBar;
    this.statisticsDragonAwayContainer = statisticsDragonAwayContainer;
    this.statisticsDragonAwayMaxLine = statisticsDragonAwayMaxLine;
    this.statisticsDragonAwayTitle = statisticsDragonAwayTitle;
    this.statisticsDragonHomeBar = statisticsDragonHomeBar;
    this.statisticsDragonHomeContainer = statisticsDragonHomeContainer;
    this.statisticsDragonHomeMaxLine = statisticsDragonHomeMaxLine;
    this.statisticsDragonHomeTitle = statisticsDragonHomeTitle;
    this.statisticsDragonTitle = statisticsDragonTitle;
    this.statisticsGoldAwayBar = statisticsGoldAwayBar;
    this.statisticsGoldAwayContainer = statisticsGoldAwayContainer;
    this.statisticsGoldAwayMaxLine = statisticsGoldAwayMaxLine;
    this.statisticsGoldAwayTitle = statisticsGoldAwayTitle;
    this.statisticsGoldHomeBar = statisticsGoldHomeBar;
    this.statisticsGoldHomeContainer = statisticsGoldHomeContainer;
    this.statisticsGoldHomeMaxLine = statisticsGoldHomeMaxLine;
    this.statisticsGoldHomeTitle = statisticsGoldHomeTitle;
    this.statisticsGoldTitle = statisticsGoldTitle;
    this.statisticsInhibitorAwayBar = statisticsInhibitorAwayBar;
    this.statisticsInhibitorAwayContainer = statisticsInhibitorAwayContainer;
    this.statisticsInhibitorAwayMaxLine = statisticsInhibitorAwayMaxLine;
    this.statisticsInhibitorAwayTitle = statisticsInhibitorAwayTitle;
    this.statisticsInhibitorHomeBar = statisticsInhibitorHomeBar;
    this.statisticsInhibitorHomeContainer = statisticsInhibitorHomeContainer;
    this.statisticsInhibitorHomeMaxLine = statisticsInhibitorHomeMaxLine;
    this.statisticsInhibitorHomeTitle = statisticsInhibitorHomeTitle;
    this.statisticsInhibitorTitle = statisticsInhibitorTitle;
    this.statisticsKillAwayBar = statisticsKillAwayBar;
    this.statisticsKillAwayContainer = statisticsKillAwayContainer;
    this.statisticsKillAwayMaxLine = statisticsKillAwayMaxLine;
    this.statisticsKillAwayTitle = statisticsKillAwayTitle;
    this.statisticsKillHomeBar = statisticsKillHomeBar;
    this.statisticsKillHomeContainer = statisticsKillHomeContainer;
    this.statisticsKillHomeMaxLine = statisticsKillHomeMaxLine;
    this.statisticsKillHomeTitle = statisticsKillHomeTitle;
    this.statisticsKillTitle = statisticsKillTitle;
    this.statisticsLeftGuideLine = statisticsLeftGuideLine;
    this.statisticsRightGuideLine = statisticsRightGuideLine;
    this.statisticsTitle = statisticsTitle;
    this.statisticsTowerAwayBar = statisticsTowerAwayBar;
    this.statisticsTowerAwayContainer = statisticsTowerAwayContainer;
    this.statisticsTowerAwayMaxLine = statisticsTowerAwayMaxLine;
    this.statisticsTowerAwayTitle = statisticsTowerAwayTitle;
    this.statisticsTowerHomeBar = statisticsTowerHomeBar;
    this.statisticsTowerHomeContainer = statisticsTowerHomeContainer;
    this.statisticsTowerHomeMaxLine = statisticsTowerHomeMaxLine;
    this.statisticsTowerHomeTitle = statisticsTowerHomeTitle;
    this.statisticsTowerTitle = statisticsTowerTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and pushed into the views. A
   * null item is permitted by the annotation.
   */
  public abstract void setItem(@Nullable ItemPotentialAnalysisStatisticsLOL item);

  @Nullable
  public ItemPotentialAnalysisStatisticsLOL getItem() {
    // Returns the stored reference itself rather than a copy, and returns null before any item has
    // been assigned.
    return mItem;
  }

  @NonNull
  public static ItemPotentialAnalysisStatisticsLolBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and then takes the two-argument overload. That overload
    // inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsLolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated, yet this is still where the one-argument overload ends up. With a null root and
    // attachToRoot false, the new view comes back detached and the caller must add it to a parent.
    // As with LayoutInflater, the root element's layout parameters from XML are not applied when
    // there is no parent.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsLolBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_lol, null, false, component);
  }

  @NonNull
  public static ItemPotentialAnalysisStatisticsLolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is available: the parent supplies layout parameters for the inflated
    // root. attachToRoot decides whether the view is added to root right away or left for the
    // caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsLolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument form. Both pass the same layout id,
    // so the returned binding always corresponds to this layout.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsLolBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_lol, root, attachToRoot, component);
  }

  public static ItemPotentialAnalysisStatisticsLolBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component. The view passed in is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisStatisticsLolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding registered for
    // R.layout.item_potential_analysis_statistics_lol. It therefore assumes the view came from
    // that layout and not some other one.
    return (ItemPotentialAnalysisStatisticsLolBinding)bind(component, view, R.layout.item_potential_analysis_statistics_lol);
  }
}
