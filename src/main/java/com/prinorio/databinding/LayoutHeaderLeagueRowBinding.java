/*
 * Exposes the seven views of a league header row as final typed fields: a TextView, an ImageView,
 * a RelativeLayout and four LinearLayouts. The constructor assigns each once. The static inflate
 * overloads create the row from R.layout.layout_header_league_row and the bind overloads wrap a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component on.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutHeaderLeagueRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderBtnContainerLiveCardItem;

  @NonNull
  public final RelativeLayout rlIndexClickEventTargetLiveItem;

  @NonNull
  public final TextView tvLeagueNameLiveCardItem;

  @NonNull
  public final LinearLayout vOrderTopLiveCardItem;

  @NonNull
  public final LinearLayout vOverflowLiveCardItem;

  @NonNull
  public final LinearLayout vResetOrderLiveCardItem;

  @NonNull
  public final ImageView vSportsIconLiveCardItem;

  /**
   * Subclasses pass the views found in the inflated tree in this parameter order; _localFieldCount
   * is handed unchanged to ViewDataBinding.
   */
  public LayoutHeaderLeagueRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderBtnContainerLiveCardItem,
      RelativeLayout rlIndexClickEventTargetLiveItem, TextView tvLeagueNameLiveCardItem,
      LinearLayout vOrderTopLiveCardItem, LinearLayout vOverflowLiveCardItem,
      LinearLayout vResetOrderLiveCardItem, ImageView vSportsIconLiveCardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderBtnContainerLiveCardItem = llOrderBtnContainerLiveCardItem;
    this.rlIndexClickEventTargetLiveItem = rlIndexClickEventTargetLiveItem;
    this.tvLeagueNameLiveCardItem = tvLeagueNameLiveCardItem;
    this.vOrderTopLiveCardItem = vOrderTopLiveCardItem;
    this.vOverflowLiveCardItem = vOverflowLiveCardItem;
    this.vResetOrderLiveCardItem = vResetOrderLiveCardItem;
    this.vSportsIconLiveCardItem = vSportsIconLiveCardItem;
  }

  @NonNull
  public static LayoutHeaderLeagueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeaderLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the row is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderLeagueRowBinding>inflateInternal(inflater, R.layout.layout_header_league_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutHeaderLeagueRowBinding>inflateInternal(inflater, R.layout.layout_header_league_row, null, false, component);
  }

  public static LayoutHeaderLeagueRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderLeagueRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated from layout_header_league_row; the cast relies on
    // ViewDataBinding.bind returning this binding type for that id.
    return (LayoutHeaderLeagueRowBinding)bind(component, view, R.layout.layout_header_league_row);
  }
}
