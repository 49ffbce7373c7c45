/*
 * Keeps direct references to the 25 id-bearing views of the item_next_game_three layout, so
 * callers can fill them without searching the view tree. There are 24 TextViews in two groups, One
 * and Two, each split into Away and Home sets, plus the Two group's ConstraintLayout. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which either inflates the
 * resource or attaches to an existing view. Either way they return an instance of the concrete
 * subclass. The constructor is protected, so instances come only through those factories and
 * ItemNextGameThreeBindingImpl, which supplies the views in the declared order.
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

import com.prinorio.R;

public abstract class ItemNextGameThreeBinding extends ViewDataBinding {
  /**
   * Each of the four sets has the same six TextViews, with suffixes L, R, RankL, RankR, Title and
   * Vs. This one is the One/Away set, and the One/Home, Two/Away and Two/Home sets below follow
   * the same suffix order.
   */
  @NonNull
  public final TextView nextGameThreeOneAwayL;

  @NonNull
  public final TextView nextGameThreeOneAwayR;

  @NonNull
  public final TextView nextGameThreeOneAwayRankL;

  @NonNull
  public final TextView nextGameThreeOneAwayRankR;

  @NonNull
  public final TextView nextGameThreeOneAwayTitle;

  @NonNull
  public final TextView nextGameThreeOneAwayVs;

  @NonNull
  public final TextView nextGameThreeOneHomeL;

  @NonNull
  public final TextView nextGameThreeOneHomeR;

  @NonNull
  public final TextView nextGameThreeOneHomeRankL;

  @NonNull
  public final TextView nextGameThreeOneHomeRankR;

  @NonNull
  public final TextView nextGameThreeOneHomeTitle;

  @NonNull
  public final TextView nextGameThreeOneHomeVs;

  @NonNull
  public final TextView nextGameThreeTwoAwayL;

  @NonNull
  public final TextView nextGameThreeTwoAwayR;

  @NonNull
  public final TextView nextGameThreeTwoAwayRankL;

  @NonNull
  public final TextView nextGameThreeTwoAwayRankR;

  @NonNull
  public final TextView nextGameThreeTwoAwayTitle;

  @NonNull
  public final TextView nextGameThreeTwoAwayVs;

  /**
   * This is the only field that is not a TextView. Because it is a ConstraintLayout, the Two
   * group's container can be handled as one view, while the TextViews inside it stay reachable
   * through their own fields.
   */
  @NonNull
  public final ConstraintLayout nextGameThreeTwoContainer;

  @NonNull
  public final TextView nextGameThreeTwoHomeL;

  @NonNull
  public final TextView nextGameThreeTwoHomeR;

  @NonNull
  public final TextView nextGameThreeTwoHomeRankL;

  @NonNull
  public final TextView nextGameThreeTwoHomeRankR;

  @NonNull
  public final TextView nextGameThreeTwoHomeTitle;

  @NonNull
  public final TextView nextGameThreeTwoHomeVs;

  /**
   * Views are matched to fields by position, not by name. Many neighbouring arguments share the
   * TextView type, so a subclass that shifts one argument still compiles but points fields at the
   * wrong views. _localFieldCount is handed to ViewDataBinding; ItemNextGameThreeBindingImpl
   * passes 0 because it observes nothing.
   */
  protected ItemNextGameThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextGameThreeOneAwayL, TextView nextGameThreeOneAwayR, TextView nextGameThreeOneAwayRankL, TextView nextGameThreeOneAwayRankR, TextView nextGameThreeOneAwayTitle, TextView nextGameThreeOneAwayVs, TextView nextGameThreeOneHomeL, TextView nextGameThreeOneHomeR, TextView nextGameThreeOneHomeRankL, TextView nextGameThreeOneHomeRankR, TextView nextGameThreeOneHomeTitle, TextView nextGameThreeOneHomeVs, TextView nextGameThreeTwoAwayL, TextView nextGameThreeTwoAwayR, TextView nextGameThreeTwoAwayRankL, TextView nextGameThreeTwoAwayRankR, TextView nextGameThreeTwoAwayTitle, TextView nextGameThreeTwoAwayVs, ConstraintLayout nextGameThreeTwoContainer, TextView nextGameThreeTwoHomeL, TextView nextGameThreeTwoHomeR, TextView nextGameThreeTwoHomeRankL, TextView nextGameThreeTwoHomeRankR, TextView nextGameThreeTwoHomeTitle, TextView nextGameThreeTwoHomeVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextGameThreeOneAwayL = nextGameThreeOneAwayL;
    this.nextGameThreeOneAwayR = nextGameThreeOneAwayR;
    this.nextGameThreeOneAwayRankL = nextGameThreeOneAwayRankL;
    this.nextGameThreeOneAwayRankR = nextGameThreeOneAwayRankR;
    this.nextGameThreeOneAwayTitle = nextGameThreeOneAwayTitle;
    this.nextGameThreeOneAwayVs = nextGameThreeOneAwayVs;
    this.nextGameThreeOneHomeL = nextGameThreeOneHomeL;
    this.nextGameThreeOneHomeR = nextGameThreeOneHomeR;
    this.nextGameThreeOneHomeRankL = nextGameThreeOneHomeRankL;
    this.nextGameThreeOneHomeRankR = nextGameThreeOneHomeRankR;
    this.nextGameThreeOneHomeTitle = nextGameThreeOneHomeTitle;
    this.nextGameThreeOneHomeVs = nextGameThreeOneHomeVs;
    this.nextGameThreeTwoAwayL = nextGameThreeTwoAwayL;
    this.nextGameThreeTwoAwayR = nextGameThreeTwoAwayR;
    this.nextGameThreeTwoAwayRankL = nextGameThreeTwoAwayRankL;
    this.nextGameThreeTwoAwayRankR = nextGameThreeTwoAwayRankR;
    this.nextGameThreeTwoAwayTitle = nextGameThreeTwoAwayTitle;
    this.nextGameThreeTwoAwayVs = nextGameThreeTwoAwayVs;
    this.nextGameThreeTwoContainer = nextGameThreeTwoContainer;
    this.nextGameThreeTwoHomeL = nextGameThreeTwoHomeL;
    this.nextGameThreeTwoHomeR = nextGameThreeTwoHomeR;
    this.nextGameThreeTwoHomeRankL = nextGameThreeTwoHomeRankL;
    this.nextGameThreeTwoHomeRankR = nextGameThreeTwoHomeRankR;
    this.nextGameThreeTwoHomeTitle = nextGameThreeTwoHomeTitle;
    this.nextGameThreeTwoHomeVs = nextGameThreeTwoHomeVs;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is false, the
   * parent only supplies layout parameters, and the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemNextGameThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the actual work. ViewDataBinding.inflateInternal inflates
   * R.layout.item_next_game_three with the given component and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ItemNextGameThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNextGameThreeBinding>inflateInternal(inflater, R.layout.item_next_game_three, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root receives no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemNextGameThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextGameThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false is what makes the single-argument overload parentless.
    return ViewDataBinding.<ItemNextGameThreeBinding>inflateInternal(inflater, R.layout.item_next_game_three, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated from item_next_game_three instead of inflating a
   * new one, using the default component.
   */
  public static ItemNextGameThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextGameThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ItemNextGameThreeBinding)bind(component, view, R.layout.item_next_game_three);
  }
}
