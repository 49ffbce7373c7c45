/*
 * Exposes every view of the holder_pick_sharing layout as a final, non-null field, so callers can
 * set text, images and visibility without looking views up by id. A caller gets an instance from
 * one of two sources. The static inflate methods build a new view tree from that layout. The bind
 * methods wrap a tree that already exists. Both routes go through ViewDataBinding and return the
 * HolderPickSharingBindingImpl subclass, which fills every field through the constructor. That
 * layout declares no variables, so these fields and the inherited ViewDataBinding methods are the
 * whole surface callers work with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

/**
 * Abstract, so instances come only from a subclass that supplies the views. This type fixes the
 * field names and the layout id that inflate and bind use.
 */
public abstract class HolderPickSharingBinding extends ViewDataBinding {
  /**
   * Typed as plain View, as are pickSharingLowLine and pickSharingLowTotoGodPoint, so only View
   * methods such as visibility or background changes are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView dimCover;

  @NonNull
  public final ConstraintLayout layoutSubTitle;

  @NonNull
  public final ImageView lockIcn;

  /**
   * The root of the tree: the subclass fills it from slot 0 of the mapped view array, which is the
   * root view itself.
   */
  @NonNull
  public final ConstraintLayout pickShareRoot;

  @NonNull
  public final TextView pickSharingLowDate;

  @NonNull
  public final TextView pickSharingLowLikeCount;

  @NonNull
  public final ImageView pickSharingLowLikeImg;

  @NonNull
  public final View pickSharingLowLine;

  @NonNull
  public final ImageView pickSharingLowManagerTitle;

  @NonNull
  public final TextView pickSharingLowNickName;

  /**
   * The only field whose type is a custom view rather than a framework widget or ConstraintLayout,
   * so its behaviour comes from CheerProfileView.
   */
  @NonNull
  public final CheerProfileView pickSharingLowProfileContainer;

  @NonNull
  public final TextView pickSharingLowRateHit;

  @NonNull
  public final TextView pickSharingLowRateHitTitle;

  @NonNull
  public final TextView pickSharingLowRateReturn;

  @NonNull
  public final TextView pickSharingLowRateReturnTitle;

  @NonNull
  public final TextView pickSharingLowReplyCount;

  @NonNull
  public final ImageView pickSharingLowReplyImg;

  @NonNull
  public final View pickSharingLowTotoGodPoint;

  @NonNull
  public final TextView pickSharingLowViewCount;

  @NonNull
  public final ImageView pickSharingLowViewImg;

  @NonNull
  public final TextView pickSharingRound;

  @NonNull
  public final TextView pickSharingRowContent;

  @NonNull
  public final TextView pickSharingRowGameCount;

  @NonNull
  public final ImageView pickSharingRowHit;

  @NonNull
  public final ImageView pickSharingRowImage;

  @NonNull
  public final ImageView pickSharingRowImageBg;

  @NonNull
  public final ConstraintLayout pickSharingRowImageContainer;

  @NonNull
  public final TextView pickSharingRowRate;

  @NonNull
  public final ConstraintLayout profileRoot;

  @NonNull
  public final TextView recent;

  @NonNull
  public final TextView topHit;

  @NonNull
  public final TextView underline;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
   * then stores each view in its field. The subclass must pass the views in exactly this parameter
   * order. Two views of the same type, such as two TextViews, could be swapped and still compile,
   * binding each field to the wrong view.
   */
  public HolderPickSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cover, ImageView dimCover, ConstraintLayout layoutSubTitle, ImageView lockIcn,
      ConstraintLayout pickShareRoot, TextView pickSharingLowDate, TextView pickSharingLowLikeCount,
      ImageView pickSharingLowLikeImg, View pickSharingLowLine, ImageView pickSharingLowManagerTitle,
      TextView pickSharingLowNickName, CheerProfileView pickSharingLowProfileContainer,
      TextView pickSharingLowRateHit, TextView pickSharingLowRateHitTitle,
      TextView pickSharingLowRateReturn, TextView pickSharingLowRateReturnTitle,
      TextView pickSharingLowReplyCount, ImageView pickSharingLowReplyImg,
      View pickSharingLowTotoGodPoint, TextView pickSharingLowViewCount,
      ImageView pickSharingLowViewImg, TextView pickSharingRound, TextView pickSharingRowContent,
      TextView pickSharingRowGameCount, ImageView pickSharingRowHit, ImageView pickSharingRowImage,
      ImageView pickSharingRowImageBg, ConstraintLayout pickSharingRowImageContainer,
      TextView pickSharingRowRate, ConstraintLayout profileRoot, TextView recent, TextView topHit,
      TextView underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.dimCover = dimCover;
    this.layoutSubTitle = layoutSubTitle;
    this.lockIcn = lockIcn;
    this.pickShareRoot = pickShareRoot;
    this.pickSharingLowDate = pickSharingLowDate;
    this.pickSharingLowLikeCount = pickSharingLowLikeCount;
    this.pickSharingLowLikeImg = pickSharingLowLikeImg;
    this.pickSharingLowLine = pickSharingLowLine;
    this.pickSharingLowManagerTitle = pickSharingLowManagerTitle;
    this.pickSharingLowNickName = pickSharingLowNickName;
    this.pickSharingLowProfileContainer = pickSharingLowProfileContainer;
    this.pickSharingLowRateHit = pickSharingLowRateHit;
    this.pickSharingLowRateHitTitle = pickSharingLowRateHitTitle;
    this.pickSharingLowRateReturn = pickSharingLowRateReturn;
    this.pickSharingLowRateReturnTitle = pickSharingLowRateReturnTitle;
    this.pickSharingLowReplyCount = pickSharingLowReplyCount;
    this.pickSharingLowReplyImg = pickSharingLowReplyImg;
    this.pickSharingLowTotoGodPoint = pickSharingLowTotoGodPoint;
    this.pickSharingLowViewCount = pickSharingLowViewCount;
    this.pickSharingLowViewImg = pickSharingLowViewImg;
    this.pickSharingRound = pickSharingRound;
    this.pickSharingRowContent = pickSharingRowContent;
    this.pickSharingRowGameCount = pickSharingRowGameCount;
    this.pickSharingRowHit = pickSharingRowHit;
    this.pickSharingRowImage = pickSharingRowImage;
    this.pickSharingRowImageBg = pickSharingRowImageBg;
    this.pickSharingRowImageContainer = pickSharingRowImageContainer;
    this.pickSharingRowRate = pickSharingRowRate;
    this.profileRoot = profileRoot;
    this.recent = recent;
    this.topHit = topHit;
    this.underline = underline;
  }

  /**
   * Usual entry point for a list row: pass the parent ViewGroup with attachToRoot false. The root
   * then gets layout parameters built for that parent, while the parent, not the inflater, adds
   * the view later. Forwards with the default binding component.
   */
  @NonNull
  public static HolderPickSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views from R.layout.holder_pick_sharing through ViewDataBinding.inflateInternal
   * and returns the matching binding. The explicit component argument is marked deprecated, and
   * the three-argument overload reaches this with the default component.
   */
  @NonNull
  @Deprecated
  public static HolderPickSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPickSharingBinding>inflateInternal(inflater, R.layout.holder_pick_sharing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left unattached. LayoutInflater has no parent to build
   * layout parameters from, so the root element's layout_ attributes take no effect until the view
   * is added to a parent.
   */
  @NonNull
  public static HolderPickSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same no-parent inflation, with a null root and attachToRoot false fixed, but taking an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static HolderPickSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPickSharingBinding>inflateInternal(inflater, R.layout.holder_pick_sharing, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The lookup goes by the
   * holder_pick_sharing layout id, so the view should be the root of a tree inflated from that
   * layout.
   */
  public static HolderPickSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPickSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves a binding from the component, the view and this
    // layout id, and the result is cast to this type.
    return (HolderPickSharingBinding)bind(component, view, R.layout.holder_pick_sharing);
  }
}
