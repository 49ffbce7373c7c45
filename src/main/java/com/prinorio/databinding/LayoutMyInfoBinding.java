/*
 * Exposes the views of the layout_my_info layout that carry an id or a binding as final fields,
 * and offers static bind and inflate entry points that return an instance. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in the library's bind, both
 * keyed by R.layout.layout_my_info. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent. LayoutMyInfoBindingImpl, shown below, resolves the views
 * and passes them to the constructor, so the fields cannot change once the object is built.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CircleImageView;
import com.prinorio.custom.view.ProfileImageView;

/**
 * Abstract: the subclass LayoutMyInfoBindingImpl finds the views and passes them up, and callers
 * read the public fields directly.
 */
public abstract class LayoutMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView friendNewPoint;

  @NonNull
  public final LinearLayout friendTextContainer;

  @NonNull
  public final CircleImageView ivBadge;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFreeBall;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMyBall;

  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutBallInfo;

  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final ConstraintLayout layoutFreeBall;

  @NonNull
  public final ConstraintLayout layoutFriend;

  @NonNull
  public final ConstraintLayout layoutMyAction;

  @NonNull
  public final ConstraintLayout layoutMyBall;

  /**
   * Root of the layout; LayoutMyInfoBindingImpl fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout layoutMyInfo;

  @NonNull
  public final ConstraintLayout layoutMyInfoBackgroundColorContainer;

  @NonNull
  public final ConstraintLayout layoutProfileImage;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final View textDivider1;

  @NonNull
  public final View textDivider2;

  @NonNull
  public final View textDivider4;

  @NonNull
  public final View textDivider5;

  @NonNull
  public final TextView tvBuyPreView;

  @NonNull
  public final TextView tvBuySiteInfo;

  @NonNull
  public final TextView tvFreeBall;

  @NonNull
  public final TextView tvFreeBallCount;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendCnt;

  @NonNull
  public final TextView tvMyBall;

  @NonNull
  public final TextView tvMyBallCount;

  @NonNull
  public final TextView tvMyPick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecentReply;

  @NonNull
  public final TextView tvRechargeHistory;

  /**
   * The only view that LayoutMyInfoBindingImpl writes to in executeBindings, where it gets a hint
   * and is passed to CommonBindingAdapter.isSelected.
   */
  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the order in which LayoutMyInfoBindingImpl casts its bindings array
   * entries. Swapping two arguments of the same type, such as two TextViews, would still compile
   * but would wire the wrong views. _localFieldCount sets the size of the library's table of
   * observed fields, and the subclass passes 0.
   */
  public LayoutMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecharge, View divider3, ImageView friendNewPoint,
      LinearLayout friendTextContainer, CircleImageView ivBadge, ImageView ivEdit,
      ImageView ivFreeBall, ImageView ivInfo, ImageView ivMyBall, ProfileImageView ivProfile,
      ConstraintLayout layoutBallInfo, ConstraintLayout layoutBuy, ConstraintLayout layoutFreeBall,
      ConstraintLayout layoutFriend, ConstraintLayout layoutMyAction,
      ConstraintLayout layoutMyBall, ConstraintLayout layoutMyInfo,
      ConstraintLayout layoutMyInfoBackgroundColorContainer,
      ConstraintLayout layoutProfileImage, ConstraintLayout layoutProfileInfo, View textDivider1,
      View textDivider2, View textDivider4, View textDivider5, TextView tvBuyPreView,
      TextView tvBuySiteInfo, TextView tvFreeBall, TextView tvFreeBallCount, TextView tvFriend,
      TextView tvFriendCnt, TextView tvMyBall, TextView tvMyBallCount, TextView tvMyPick,
      TextView tvName, TextView tvRecentReply, TextView tvRechargeHistory, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.divider3 = divider3;
    this.friendNewPoint = friendNewPoint;
    this.friendTextContainer = friendTextContainer;
    this.ivBadge = ivBadge;
    this.ivEdit = ivEdit;
    this.ivFreeBall = ivFreeBall;
    this.ivInfo = ivInfo;
    this.ivMyBall = ivMyBall;
    this.ivProfile = ivProfile;
    this.layoutBallInfo = layoutBallInfo;
    this.layoutBuy = layoutBuy;
    this.layoutFreeBall = layoutFreeBall;
    this.layoutFriend = layoutFriend;
    this.layoutMyAction = layoutMyAction;
    this.layoutMyBall = layoutMyBall;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutMyInfoBackgroundColorContainer = layoutMyInfoBackgroundColorContainer;
    this.layoutProfileImage = layoutProfileImage;
    this.layoutProfileInfo = layoutProfileInfo;
    this.textDivider1 = textDivider1;
    this.textDivider2 = textDivider2;
    this.textDivider4 = textDivider4;
    this.textDivider5 = textDivider5;
    this.tvBuyPreView = tvBuyPreView;
    this.tvBuySiteInfo = tvBuySiteInfo;
    this.tvFreeBall = tvFreeBall;
    this.tvFreeBallCount = tvFreeBallCount;
    this.tvFriend = tvFriend;
    this.tvFriendCnt = tvFriendCnt;
    this.tvMyBall = tvMyBall;
    this.tvMyBallCount = tvMyBallCount;
    this.tvMyPick = tvMyPick;
    this.tvName = tvName;
    this.tvRecentReply = tvRecentReply;
    this.tvRechargeHistory = tvRechargeHistory;
    this.tvState = tvState;
  }

  /**
   * Binds a view tree that is already inflated, using the default component set on
   * DataBindingUtil.
   */
  public static LayoutMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view tree was inflated from layout_my_info.
   */
  @Deprecated
  public static LayoutMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyInfoBinding)bind(component, view, R.layout.layout_my_info);
  }

  /**
   * Passes the layout id, parent and attach flag straight to inflateInternal, which inflates
   * through the data binding pipeline and returns the bound instance.
   */
  @Deprecated
  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared target of the single-argument inflate, with a fixed null parent and a false attach
   * flag.
   */
  @Deprecated
  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutMyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_info, null, false, component);
  }
}
