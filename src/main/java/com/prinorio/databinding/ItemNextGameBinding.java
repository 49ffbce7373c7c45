/*
 * Gives typed access to the item_next_game layout. The layout holds two mirrored sets of views,
 * marked by L and R suffixes, and each set has two logos, two names, two ranks, a date and a vs
 * text. No bindable variables are declared, so callers fill these views directly. The inflate
 * overloads build the tree from item_next_game through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from it. The forms without a component forward
 * DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemNextGameBinding extends ViewDataBinding {
  /**
   * Each L field has an R twin of the same type, so one fill routine can serve either side.
   */
  @NonNull
  public final ImageView nextAwayLogoL;

  @NonNull
  public final ImageView nextAwayLogoR;

  @NonNull
  public final TextView nextAwayNameL;

  @NonNull
  public final TextView nextAwayNameR;

  @NonNull
  public final TextView nextAwayRankL;

  @NonNull
  public final TextView nextAwayRankR;

  @NonNull
  public final TextView nextGameDateL;

  @NonNull
  public final TextView nextGameDateR;

  @NonNull
  public final ImageView nextHomeLogoL;

  @NonNull
  public final ImageView nextHomeLogoR;

  @NonNull
  public final TextView nextHomeNameL;

  @NonNull
  public final TextView nextHomeNameR;

  @NonNull
  public final TextView nextHomeRankL;

  @NonNull
  public final TextView nextHomeRankR;

  @NonNull
  public final TextView vsL;

  @NonNull
  public final TextView vsR;

  /**
   * Sixteen views are passed by position, in alphabetical field order; many share the TextView
   * type, so a misplaced argument would compile and wire the wrong view.
   */
  protected ItemNextGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView nextAwayLogoL, ImageView nextAwayLogoR, TextView nextAwayNameL, TextView nextAwayNameR, TextView nextAwayRankL, TextView nextAwayRankR, TextView nextGameDateL, TextView nextGameDateR, ImageView nextHomeLogoL, ImageView nextHomeLogoR, TextView nextHomeNameL, TextView nextHomeNameR, TextView nextHomeRankL, TextView nextHomeRankR, TextView vsL, TextView vsR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextAwayLogoL = nextAwayLogoL;
    this.nextAwayLogoR = nextAwayLogoR;
    this.nextAwayNameL = nextAwayNameL;
    this.nextAwayNameR = nextAwayNameR;
    this.nextAwayRankL = nextAwayRankL;
    this.nextAwayRankR = nextAwayRankR;
    this.nextGameDateL = nextGameDateL;
    this.nextGameDateR = nextGameDateR;
    this.nextHomeLogoL = nextHomeLogoL;
    this.nextHomeLogoR = nextHomeLogoR;
    this.nextHomeNameL = nextHomeNameL;
    this.nextHomeNameR = nextHomeNameR;
    this.nextHomeRankL = nextHomeRankL;
    this.nextHomeRankR = nextHomeRankR;
    this.vsL = vsL;
    this.vsR = vsR;
  }

  @NonNull
  public static ItemNextGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNextGameBinding>inflateInternal(inflater, R.layout.item_next_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNextGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNextGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemNextGameBinding>inflateInternal(inflater, R.layout.item_next_game, null, false, component);
  }

  public static ItemNextGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNextGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_next_game.
    return (ItemNextGameBinding)bind(component, view, R.layout.item_next_game);
  }
}
