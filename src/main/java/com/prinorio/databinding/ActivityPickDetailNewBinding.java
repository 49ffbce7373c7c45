/*
 * Gives typed handles to the views of the activity_pick_detail_new layout, plus three AndroidX
 * Data Binding variables: a PickDetailViewModel, a PickDetailResponse and a nullable privacy flag.
 * A caller first gets an instance from one of the static inflate or bind factories. Each factory
 * passes this layout's resource id to ViewDataBinding, which builds the view tree and returns it
 * as this type. The caller then sets the variables through the abstract setters and reads them
 * back through the getters. The view fields are final and set once in the constructor, so they
 * point at the same views for the binding's whole life.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.network.respone.picksharing.PickDetailResponse;
import com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel;

/**
 * Abstract because the three variable setters have no body here, so any instance handed out by the
 * factories is a concrete subclass that implements them.
 */
public abstract class ActivityPickDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final View adTopUnderLine;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ViewFlipper billboard;

  @NonNull
  public final TextView cancelState;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final Toolbar fixToolbar;

  @NonNull
  public final ConstraintLayout gameListBtn;

  @NonNull
  public final TextView gameNo;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final Guideline guide6;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final Guideline guide8;

  @NonNull
  public final Guideline guide9;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final TextView pickDetailComment;

  @NonNull
  public final TextView pickDetailDate;

  @NonNull
  public final LinearLayout pickDetailImageContainer;

  @NonNull
  public final ImageView pickDetailLike;

  @NonNull
  public final TextView pickDetailLikeCount;

  @NonNull
  public final View pickDetailLine;

  @NonNull
  public final ImageView pickDetailMoreBtn;

  @NonNull
  public final TextView pickDetailNickName;

  @NonNull
  public final ConstraintLayout pickDetailOptionContainer;

  @NonNull
  public final CheerProfileView pickDetailProfileContainer;

  @NonNull
  public final RecyclerView pickDetailRecyclerView;

  @NonNull
  public final ConstraintLayout pickDetailRegisterContainer;

  @NonNull
  public final EditText pickDetailRegisterEt;

  @NonNull
  public final TextView pickDetailRegisterSend;

  @NonNull
  public final ImageView pickDetailReply;

  @NonNull
  public final TextView pickDetailReplyCount;

  @NonNull
  public final RecyclerView pickDetailTagRecycler;

  @NonNull
  public final TextView pickDetailViewCount;

  @NonNull
  public final TextView pickLoad;

  @NonNull
  public final ConstraintLayout pickLoadRoot;

  @NonNull
  public final ImageView pickSharingLowManagerImg;

  /**
   * This field holds a nested binding rather than a single view, so the receipt section's own
   * views are reached through it, one level deeper than the other fields.
   */
  @NonNull
  public final LayoutReceiptBinding receiptLayout;

  @NonNull
  public final ConstraintLayout scoreBoardRoot;

  @NonNull
  public final ConstraintLayout scoreRoot;

  /**
   * Declared as a plain View, unlike fixToolbar, so Toolbar-only calls on it need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView vs;

  /**
   * The constructor never assigns it, so it stays null until setViewModel supplies a value;
   * getViewModel reads it directly.
   */
  @Bindable
  protected PickDetailViewModel mViewModel;

  /**
   * This starts null for the same reason, so layout expressions and getResponse callers must
   * handle an absent response.
   */
  @Bindable
  protected PickDetailResponse mResponse;

  /**
   * Boxed Boolean rather than boolean, so three states exist: true, false and null, which is the
   * state before the first setIsPrivate call.
   */
  @Bindable
  protected Boolean mIsPrivate;

  /**
   * The view parameters come in the same order as the field declarations. A new view field needs a
   * matching parameter in this same position, or the caller that passes views by position will
   * wire the wrong widget.
   */
  public ActivityPickDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AdmobBannerView adMobBanner, View adTopUnderLine,
      AppBarLayout appbar, ImageView attachImage, TextView awayScore, TextView awayTeamName,
      ViewFlipper billboard, TextView cancelState, ConstraintLayout contentRoot, Toolbar fixToolbar,
      ConstraintLayout gameListBtn, TextView gameNo, TextView gameType, Guideline guide1,
      Guideline guide2, Guideline guide3, Guideline guide4, Guideline guide5, Guideline guide6,
      Guideline guide7, Guideline guide8, Guideline guide9, TextView homeScore, TextView homeTeamName,
      ImageView imageView2, ImageView imageView4, TextView openBtn, TextView pickDetailComment,
      TextView pickDetailDate, LinearLayout pickDetailImageContainer, ImageView pickDetailLike,
      TextView pickDetailLikeCount, View pickDetailLine, ImageView pickDetailMoreBtn,
      TextView pickDetailNickName, ConstraintLayout pickDetailOptionContainer,
      CheerProfileView pickDetailProfileContainer, RecyclerView pickDetailRecyclerView,
      ConstraintLayout pickDetailRegisterContainer, EditText pickDetailRegisterEt,
      TextView pickDetailRegisterSend, ImageView pickDetailReply, TextView pickDetailReplyCount,
      RecyclerView pickDetailTagRecycler, TextView pickDetailViewCount, TextView pickLoad,
      ConstraintLayout pickLoadRoot, ImageView pickSharingLowManagerImg,
      LayoutReceiptBinding receiptLayout, ConstraintLayout scoreBoardRoot,
      ConstraintLayout scoreRoot, View toolbar, TextView vs) {
    // The view list and local-field count go to ViewDataBinding first, because Java requires the
    // super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adMobBanner = adMobBanner;
    this.adTopUnderLine = adTopUnderLine;
    this.appbar = appbar;
    this.attachImage = attachImage;
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.billboard = billboard;
    this.cancelState = cancelState;
    this.contentRoot = contentRoot;
    this.fixToolbar = fixToolbar;
    this.gameListBtn = gameListBtn;
    this.gameNo = gameNo;
    this.gameType = gameType;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide5 = guide5;
    this.guide6 = guide6;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.openBtn = openBtn;
    this.pickDetailComment = pickDetailComment;
    this.pickDetailDate = pickDetailDate;
    this.pickDetailImageContainer = pickDetailImageContainer;
    this.pickDetailLike = pickDetailLike;
    this.pickDetailLikeCount = pickDetailLikeCount;
    this.pickDetailLine = pickDetailLine;
    this.pickDetailMoreBtn = pickDetailMoreBtn;
    this.pickDetailNickName = pickDetailNickName;
    this.pickDetailOptionContainer = pickDetailOptionContainer;
    this.pickDetailProfileContainer = pickDetailProfileContainer;
    this.pickDetailRecyclerView = pickDetailRecyclerView;
    this.pickDetailRegisterContainer = pickDetailRegisterContainer;
    this.pickDetailRegisterEt = pickDetailRegisterEt;
    this.pickDetailRegisterSend = pickDetailRegisterSend;
    this.pickDetailReply = pickDetailReply;
    this.pickDetailReplyCount = pickDetailReplyCount;
    this.pickDetailTagRecycler = pickDetailTagRecycler;
    this.pickDetailViewCount = pickDetailViewCount;
    this.pickLoad = pickLoad;
    this.pickLoadRoot = pickLoadRoot;
    this.pickSharingLowManagerImg = pickSharingLowManagerImg;
    this.receiptLayout = receiptLayout;
    this.scoreBoardRoot = scoreBoardRoot;
    this.scoreRoot = scoreRoot;
    this.toolbar = toolbar;
    this.vs = vs;
  }

  /**
   * Abstract, so whether a new value refreshes the views at once or on a later pass is decided by
   * the implementing subclass.
   */
  public abstract void setViewModel(@Nullable PickDetailViewModel viewModel);

  @Nullable
  public PickDetailViewModel getViewModel() {
    // Returns the stored reference as it is, with no copy; null until a view model has been set.
    return mViewModel;
  }

  /**
   * Accepts null, which lets a caller clear the response.
   */
  public abstract void setResponse(@Nullable PickDetailResponse response);

  @Nullable
  public PickDetailResponse getResponse() {
    return mResponse;
  }

  /**
   * A null here is a separate state from false, and layout expressions that unbox it should allow
   * for that.
   */
  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  /**
   * Convenience overload that fills in whatever component DataBindingUtil currently holds as its
   * default, which may be null.
   */
  @NonNull
  public static ActivityPickDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload that takes a component, so both routes end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a future container are not applied; attach the
   * root view yourself afterwards.
   */
  @NonNull
  public static ActivityPickDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent, with or without attaching it,
    // then binds the result. It is typed as this class so callers need no cast.
    return ViewDataBinding.<ActivityPickDetailNewBinding>inflateInternal(inflater, R.layout.activity_pick_detail_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPickDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityPickDetailNewBinding>inflateInternal(inflater, R.layout.activity_pick_detail_new, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_pick_detail_new, for example by
   * setContentView, rather than inflated here.
   */
  public static ActivityPickDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns the general ViewDataBinding type, so the cast narrows it. The
    // layout id tells the library which binding to build for the view.
    return (ActivityPickDetailNewBinding)bind(component, view, R.layout.activity_pick_detail_new);
  }
}
