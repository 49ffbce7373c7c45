/*
 * Holds the views of the item_starting_pitcher layout. There are two parallel groups of eleven
 * views, one for the home side and one for the away side, each with a picture ImageView and ten
 * TextViews, plus the RelativeLayout nextTop. The constructor only stores the views it is given,
 * and ItemStartingPitcherBindingImpl supplies them from the slots mapBindings fills. Static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.item_starting_pitcher,
 * and the non-deprecated ones pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemStartingPitcherBinding extends ViewDataBinding {
  /**
   * This is the first of the eleven away-side views; the away fields run in alphabetical order up
   * to itemStartingPitcherAwayWinLose.
   */
  @NonNull
  public final TextView itemStartingPitcherAwayAvgInning;

  @NonNull
  public final TextView itemStartingPitcherAwayBb;

  @NonNull
  public final TextView itemStartingPitcherAwayEra;

  @NonNull
  public final TextView itemStartingPitcherAwayH;

  @NonNull
  public final TextView itemStartingPitcherAwayHr;

  @NonNull
  public final TextView itemStartingPitcherAwayName;

  @NonNull
  public final TextView itemStartingPitcherAwayNum;

  /**
   * This is the only ImageView in the away group; the other ten away fields are TextViews.
   */
  @NonNull
  public final ImageView itemStartingPitcherAwayPic;

  @NonNull
  public final TextView itemStartingPitcherAwayPlayCount;

  @NonNull
  public final TextView itemStartingPitcherAwaySo;

  @NonNull
  public final TextView itemStartingPitcherAwayWinLose;

  /**
   * The home group has the same eleven suffixes as the away group, in the same order, with
   * itemStartingPitcherHomePic as its one ImageView.
   */
  @NonNull
  public final TextView itemStartingPitcherHomeAvgInning;

  @NonNull
  public final TextView itemStartingPitcherHomeBb;

  @NonNull
  public final TextView itemStartingPitcherHomeEra;

  @NonNull
  public final TextView itemStartingPitcherHomeH;

  @NonNull
  public final TextView itemStartingPitcherHomeHr;

  @NonNull
  public final TextView itemStartingPitcherHomeName;

  @NonNull
  public final TextView itemStartingPitcherHomeNum;

  @NonNull
  public final ImageView itemStartingPitcherHomePic;

  @NonNull
  public final TextView itemStartingPitcherHomePlayCount;

  @NonNull
  public final TextView itemStartingPitcherHomeSo;

  @NonNull
  public final TextView itemStartingPitcherHomeWinLose;

  /**
   * Belongs to neither side's group; ItemStartingPitcherBindingImpl takes it from slot 1, right
   * after the root.
   */
  @NonNull
  public final RelativeLayout nextTop;

  /**
   * The 23 view parameters come in the same alphabetical order as the fields: away group, then
   * home group, then nextTop. ItemStartingPitcherBindingImpl relies on that order when it passes
   * its casts, so reordering them here without changing that call would assign views to the wrong
   * fields.
   */
  public ItemStartingPitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemStartingPitcherAwayAvgInning, TextView itemStartingPitcherAwayBb,
      TextView itemStartingPitcherAwayEra, TextView itemStartingPitcherAwayH,
      TextView itemStartingPitcherAwayHr, TextView itemStartingPitcherAwayName,
      TextView itemStartingPitcherAwayNum, ImageView itemStartingPitcherAwayPic,
      TextView itemStartingPitcherAwayPlayCount, TextView itemStartingPitcherAwaySo,
      TextView itemStartingPitcherAwayWinLose, TextView itemStartingPitcherHomeAvgInning,
      TextView itemStartingPitcherHomeBb, TextView itemStartingPitcherHomeEra,
      TextView itemStartingPitcherHomeH, TextView itemStartingPitcherHomeHr,
      TextView itemStartingPitcherHomeName, TextView itemStartingPitcherHomeNum,
      ImageView itemStartingPitcherHomePic, TextView itemStartingPitcherHomePlayCount,
      TextView itemStartingPitcherHomeSo, TextView itemStartingPitcherHomeWinLose,
      RelativeLayout nextTop) {
    // Stores the component, root and local field count in the base class before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStartingPitcherAwayAvgInning = itemStartingPitcherAwayAvgInning;
    this.itemStartingPitcherAwayBb = itemStartingPitcherAwayBb;
    this.itemStartingPitcherAwayEra = itemStartingPitcherAwayEra;
    this.itemStartingPitcherAwayH = itemStartingPitcherAwayH;
    this.itemStartingPitcherAwayHr = itemStartingPitcherAwayHr;
    this.itemStartingPitcherAwayName = itemStartingPitcherAwayName;
    this.itemStartingPitcherAwayNum = itemStartingPitcherAwayNum;
    this.itemStartingPitcherAwayPic = itemStartingPitcherAwayPic;
    this.itemStartingPitcherAwayPlayCount = itemStartingPitcherAwayPlayCount;
    this.itemStartingPitcherAwaySo = itemStartingPitcherAwaySo;
    this.itemStartingPitcherAwayWinLose = itemStartingPitcherAwayWinLose;
    this.itemStartingPitcherHomeAvgInning = itemStartingPitcherHomeAvgInning;
    this.itemStartingPitcherHomeBb = itemStartingPitcherHomeBb;
    this.itemStartingPitcherHomeEra = itemStartingPitcherHomeEra;
    this.itemStartingPitcherHomeH = itemStartingPitcherHomeH;
    this.itemStartingPitcherHomeHr = itemStartingPitcherHomeHr;
    this.itemStartingPitcherHomeName = itemStartingPitcherHomeName;
    this.itemStartingPitcherHomeNum = itemStartingPitcherHomeNum;
    this.itemStartingPitcherHomePic = itemStartingPitcherHomePic;
    this.itemStartingPitcherHomePlayCount = itemStartingPitcherHomePlayCount;
    this.itemStartingPitcherHomeSo = itemStartingPitcherHomeSo;
    this.itemStartingPitcherHomeWinLose = itemStartingPitcherHomeWinLose;
    this.nextTop = nextTop;
  }

  @NonNull
  public static ItemStartingPitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned without being attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartingPitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStartingPitcherBinding>inflateInternal(inflater, R.layout.item_starting_pitcher, null, false, component);
  }

  @NonNull
  public static ItemStartingPitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use it for the root's layout params, and attachToParent
    // decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartingPitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the same layout resource; only the parent, attachment flag
    // and component differ.
    return ViewDataBinding.<ItemStartingPitcherBinding>inflateInternal(inflater, R.layout.item_starting_pitcher, parent, attachToParent, component);
  }

  public static ItemStartingPitcherBinding bind(@NonNull View view) {
    // For a view already inflated from item_starting_pitcher, this returns its binding instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartingPitcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_starting_pitcher.
    return (ItemStartingPitcherBinding)bind(component, view, R.layout.item_starting_pitcher);
  }
}
