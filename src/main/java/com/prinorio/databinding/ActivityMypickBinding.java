/*
 * Declares the typed handle for activity_mypick: an ad banner, three VoteView instances, a
 * FrameLayout, a ConstraintLayout, an ImageView, a progress bar, a toolbar, and the
 * ItemHeaderBinding of an included header layout. All ten fields are final and assigned only by
 * the protected constructor, which a subclass calls with objects it has already located. Static
 * inflate and bind methods produce a binding for this layout, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.view.VoteView;

public abstract class ActivityMypickBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  /**
   * drawVote, loseVote and winVote share the VoteView type and are told apart only by their ids.
   */
  @NonNull
  public final VoteView drawVote;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final VoteView loseVote;

  @NonNull
  public final ConstraintLayout mConstraintAlpha;

  @NonNull
  public final ImageView mImgVoteInfo;

  /**
   * Holds a nested binding rather than a view, so the header's own views are reached through it.
   */
  @NonNull
  public final ItemHeaderBinding mItemHeader;

  @NonNull
  public final ProgressBar mypickProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VoteView winVote;

  /**
   * Arguments arrive in field order, which a subclass must match. The three VoteView parameters
   * share one type, so swapping two of them would still compile and bind the wrong view.
   */
  protected ActivityMypickBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, VoteView drawVote, FrameLayout fragment, VoteView loseVote, ConstraintLayout mConstraintAlpha, ImageView mImgVoteInfo, ItemHeaderBinding mItemHeader, ProgressBar mypickProgress, Toolbar toolbar, VoteView winVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.drawVote = drawVote;
    this.fragment = fragment;
    this.loseVote = loseVote;
    this.mConstraintAlpha = mConstraintAlpha;
    this.mImgVoteInfo = mImgVoteInfo;
    this.mItemHeader = mItemHeader;
    this.mypickProgress = mypickProgress;
    this.toolbar = toolbar;
    this.winVote = winVote;
  }

  @NonNull
  public static ActivityMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mypick through inflateInternal. root and attachToRoot follow
    // LayoutInflater's rules.
    return ViewDataBinding.<ActivityMypickBinding>inflateInternal(inflater, R.layout.activity_mypick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ActivityMypickBinding>inflateInternal(inflater, R.layout.activity_mypick, null, false, component);
  }

  public static ActivityMypickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows it.
    return (ActivityMypickBinding)bind(component, view, R.layout.activity_mypick);
  }
}
