/*
 * Gives typed access to the views of the fragment_my_edit layout, and creates instances by
 * inflating that layout or by binding an existing view from it. Every public field is a view
 * stored once by the constructor. Unlike FragmentMyBinding, none of the fields is an
 * included-layout binding, and ivProfile uses the custom ProfileImageView type. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.fragment_my_edit to ViewDataBinding.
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
import com.prinorio.custom.view.ProfileImageView;

public abstract class FragmentMyEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEditNickName;

  @NonNull
  public final ImageView btnEditOpen;

  @NonNull
  public final LinearLayout btnEditOpenType;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final ImageView btnEditStateMsg;

  /**
   * This line view and fragmentMyEditOpenLine below are plain View objects, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View fragmentMyEditBadgeLine;

  @NonNull
  public final View fragmentMyEditOpenLine;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ProfileImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutNickName;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutStateMsg;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvStateMsg;

  @NonNull
  public final TextView tvStateMsgTitle;

  /**
   * Each argument is stored in the field of the same name, so the order after _localFieldCount is
   * the order a subclass must follow when passing the views it found.
   */
  public FragmentMyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEditNickName, ImageView btnEditOpen, LinearLayout btnEditOpenType,
      ImageView btnEditProfile, ImageView btnEditStateMsg, View fragmentMyEditBadgeLine,
      View fragmentMyEditOpenLine, ImageView ivBadge, ProfileImageView ivProfile,
      ConstraintLayout layoutBadge, ConstraintLayout layoutNickName, ConstraintLayout layoutOpen,
      ConstraintLayout layoutProfile, ConstraintLayout layoutStateMsg, TextView tvBadgeTitle,
      TextView tvChangePassword, TextView tvNickName, TextView tvNickNameTitle, TextView tvOpen,
      TextView tvOpenTitle, TextView tvStateMsg, TextView tvStateMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditNickName = btnEditNickName;
    this.btnEditOpen = btnEditOpen;
    this.btnEditOpenType = btnEditOpenType;
    this.btnEditProfile = btnEditProfile;
    this.btnEditStateMsg = btnEditStateMsg;
    this.fragmentMyEditBadgeLine = fragmentMyEditBadgeLine;
    this.fragmentMyEditOpenLine = fragmentMyEditOpenLine;
    this.ivBadge = ivBadge;
    this.ivProfile = ivProfile;
    this.layoutBadge = layoutBadge;
    this.layoutNickName = layoutNickName;
    this.layoutOpen = layoutOpen;
    this.layoutProfile = layoutProfile;
    this.layoutStateMsg = layoutStateMsg;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvChangePassword = tvChangePassword;
    this.tvNickName = tvNickName;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvOpen = tvOpen;
    this.tvOpenTitle = tvOpenTitle;
    this.tvStateMsg = tvStateMsg;
    this.tvStateMsgTitle = tvStateMsgTitle;
  }

  @NonNull
  public static FragmentMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout gets no parent's layout parameters. With a root and
    // attachToRoot true, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyEditBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_my_edit, because the deprecated overload casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyEditBinding>inflateInternal(inflater, R.layout.fragment_my_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMyEditBinding>inflateInternal(inflater, R.layout.fragment_my_edit, null, false, component);
  }

  @Deprecated
  public static FragmentMyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component before the view and the layout id last; its untyped
    // result is cast to this class.
    return (FragmentMyEditBinding)bind(component, view, R.layout.fragment_my_edit);
  }
}
