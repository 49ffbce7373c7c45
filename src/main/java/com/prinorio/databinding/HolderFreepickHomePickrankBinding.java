/*
 * Typed handle for the holder_freepick_home_pickrank layout. It exposes three rank rows (hit, like
 * and result), each with a root, icon, profile image, title and nick view, plus two dividers.
 * Callers get an instance through inflate or bind, which pass the layout id to ViewDataBinding,
 * and the concrete subclass built there implements the three setters. Each row is fed by one
 * PickRank item held in a bindable field. Each getter returns whatever its setter last stored.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.PickRank;

public abstract class HolderFreepickHomePickrankBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView hitRankIcon;

  @NonNull
  public final TextView hitRankNick;

  @NonNull
  public final ImageView hitRankProfile;

  @NonNull
  public final ConstraintLayout hitRankRoot;

  @NonNull
  public final TextView hitRankTitle;

  @NonNull
  public final ImageView likeRankIcon;

  @NonNull
  public final TextView likeRankNick;

  @NonNull
  public final ImageView likeRankProfile;

  @NonNull
  public final ConstraintLayout likeRankRoot;

  @NonNull
  public final TextView likeRankTitle;

  @NonNull
  public final ImageView resultRankIcon;

  @NonNull
  public final TextView resultRankNick;

  @NonNull
  public final ImageView resultRankProfile;

  @NonNull
  public final ConstraintLayout resultRankRoot;

  @NonNull
  public final TextView resultRankTitle;

  @Bindable
  protected PickRank mHitItem;

  @Bindable
  protected PickRank mLikeItem;

  @Bindable
  protected PickRank mResultItem;

  /**
   * Only stores the view references handed in by a subclass; _localFieldCount tells
   * ViewDataBinding how many observable fields that subclass watches.
   */
  public HolderFreepickHomePickrankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, ImageView hitRankIcon,
      TextView hitRankNick, ImageView hitRankProfile, ConstraintLayout hitRankRoot,
      TextView hitRankTitle, ImageView likeRankIcon, TextView likeRankNick,
      ImageView likeRankProfile, ConstraintLayout likeRankRoot, TextView likeRankTitle,
      ImageView resultRankIcon, TextView resultRankNick, ImageView resultRankProfile,
      ConstraintLayout resultRankRoot, TextView resultRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hitRankIcon = hitRankIcon;
    this.hitRankNick = hitRankNick;
    this.hitRankProfile = hitRankProfile;
    this.hitRankRoot = hitRankRoot;
    this.hitRankTitle = hitRankTitle;
    this.likeRankIcon = likeRankIcon;
    this.likeRankNick = likeRankNick;
    this.likeRankProfile = likeRankProfile;
    this.likeRankRoot = likeRankRoot;
    this.likeRankTitle = likeRankTitle;
    this.resultRankIcon = resultRankIcon;
    this.resultRankNick = resultRankNick;
    this.resultRankProfile = resultRankProfile;
    this.resultRankRoot = resultRankRoot;
    this.resultRankTitle = resultRankTitle;
  }

  /**
   * The subclass implementation stores the item, marks it dirty and schedules a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setHitItem(@Nullable PickRank hitItem);

  @Nullable
  public PickRank getHitItem() {
    return mHitItem;
  }

  public abstract void setLikeItem(@Nullable PickRank likeItem);

  @Nullable
  public PickRank getLikeItem() {
    return mLikeItem;
  }

  public abstract void setResultItem(@Nullable PickRank resultItem);

  @Nullable
  public PickRank getResultItem() {
    return mResultItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static HolderFreepickHomePickrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderFreepickHomePickrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the layout id so ViewDataBinding can build the
   * binding class that matches this layout.
   */
  @NonNull
  @Deprecated
  public static HolderFreepickHomePickrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomePickrankBinding>inflateInternal(inflater, R.layout.holder_freepick_home_pickrank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomePickrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomePickrankBinding>inflateInternal(inflater, R.layout.holder_freepick_home_pickrank, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static HolderFreepickHomePickrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderFreepickHomePickrankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderFreepickHomePickrankBinding)bind(component, view, R.layout.holder_freepick_home_pickrank);
  }
}
