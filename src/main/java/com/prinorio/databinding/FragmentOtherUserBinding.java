/*
 * Abstract binding for the other-user profile layout. It exposes twenty-one views of that layout
 * as public final fields and holds one bindable view model. The generated subclass finds the
 * views, passes them to the constructor in its parameter order and implements setViewModel.
 * Callers get an instance in one of two ways: through the inflate overloads, which inflate
 * R.layout.fragment_other_user, or through bind, which wraps a view already inflated from that
 * layout. The overloads without a component delegate to the ones that take a component, passing
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.custom.view.CircleImageView;
import com.prinorio.custom.view.ProfileFriendStateView;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel;

public abstract class FragmentOtherUserBinding extends ViewDataBinding {
  @NonNull
  public final ProfileFriendStateView btnFriendState;

  @NonNull
  public final ConstraintLayout fragmentOtherUserCommunicationContainer;

  @NonNull
  public final LinearLayout fragmentOtherUserFriendContainer;

  @NonNull
  public final ConstraintLayout fragmentOtherUserJapanMenuContainer;

  @NonNull
  public final View fragmentOtherUserJapanMenuTopGapView;

  @NonNull
  public final CircleImageView ivBadge;

  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutProfileImage;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final ConstraintLayout layoutUserProfile;

  @NonNull
  public final LinearLayout myJapanMenuComment;

  @NonNull
  public final ConstraintLayout otherMessageBtn;

  @NonNull
  public final TabLayout otherTabLayout;

  @NonNull
  public final ConstraintLayout otherUserErrorView;

  @NonNull
  public final ImageView otherUserErrorViewImage;

  @NonNull
  public final TextView otherUserErrorViewText;

  @NonNull
  public final ViewPager2 otherViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFriendCnt;

  /**
   * The only view the generated subclass drives from executeBindings; the other fields are plain
   * references for UI code to use.
   */
  @NonNull
  public final TextView tvStateMsg;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected OtherUserFragmentViewModel mViewModel;

  /**
   * Views are matched by position, not by name, so a view added to the layout must be added here
   * and in the subclass's super call at the same position. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public FragmentOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileFriendStateView btnFriendState,
      ConstraintLayout fragmentOtherUserCommunicationContainer,
      LinearLayout fragmentOtherUserFriendContainer,
      ConstraintLayout fragmentOtherUserJapanMenuContainer,
      View fragmentOtherUserJapanMenuTopGapView, CircleImageView ivBadge, ProfileImageView ivProfile,
      ConstraintLayout layoutProfileImage, ConstraintLayout layoutProfileInfo,
      ConstraintLayout layoutUserInfo, ConstraintLayout layoutUserProfile,
      LinearLayout myJapanMenuComment, ConstraintLayout otherMessageBtn, TabLayout otherTabLayout,
      ConstraintLayout otherUserErrorView, ImageView otherUserErrorViewImage,
      TextView otherUserErrorViewText, ViewPager2 otherViewPager, Toolbar toolbar,
      TextView tvFriendCnt, TextView tvStateMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendState = btnFriendState;
    this.fragmentOtherUserCommunicationContainer = fragmentOtherUserCommunicationContainer;
    this.fragmentOtherUserFriendContainer = fragmentOtherUserFriendContainer;
    this.fragmentOtherUserJapanMenuContainer = fragmentOtherUserJapanMenuContainer;
    this.fragmentOtherUserJapanMenuTopGapView = fragmentOtherUserJapanMenuTopGapView;
    this.ivBadge = ivBadge;
    this.ivProfile = ivProfile;
    this.layoutProfileImage = layoutProfileImage;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserProfile = layoutUserProfile;
    this.myJapanMenuComment = myJapanMenuComment;
    this.otherMessageBtn = otherMessageBtn;
    this.otherTabLayout = otherTabLayout;
    this.otherUserErrorView = otherUserErrorView;
    this.otherUserErrorViewImage = otherUserErrorViewImage;
    this.otherUserErrorViewText = otherUserErrorViewText;
    this.otherViewPager = otherViewPager;
    this.toolbar = toolbar;
    this.tvFriendCnt = tvFriendCnt;
    this.tvStateMsg = tvStateMsg;
  }

  /**
   * Implemented by the generated subclass, whose setVariable also routes the view model's variable
   * id here.
   */
  public abstract void setViewModel(@Nullable OtherUserFragmentViewModel viewModel);

  @Nullable
  public OtherUserFragmentViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the component argument differs from the overload above. It is handed to inflateInternal
   * together with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserBinding>inflateInternal(inflater, R.layout.fragment_other_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserBinding>inflateInternal(inflater, R.layout.fragment_other_user, null, false, component);
  }

  /**
   * For a view already inflated from fragment_other_user. The layout id passed on is how the
   * library decides which binding class to build for that view.
   */
  public static FragmentOtherUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentOtherUserBinding)bind(component, view, R.layout.fragment_other_user);
  }
}
