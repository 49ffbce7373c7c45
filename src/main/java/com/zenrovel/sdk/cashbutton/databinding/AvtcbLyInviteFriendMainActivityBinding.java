/*
 * Binds the views of the avtcb_ly_invite_friend_main_activity layout, whose root is a
 * LinearLayout, to eight typed final fields. Both inflate overloads inflate the layout and then
 * hand its root to bind, which can also be called directly on an existing view. bind resolves each
 * child by id in order and creates the binding only if all eight are present; otherwise it throws
 * with the name of the first missing id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.FlexImageView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyInviteFriendMainActivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind; getRoot returns it unchanged as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button avtCpIfmaButtonCopyInviteCode;

  @NonNull
  public final Button avtCpIfmaButtonInputCode;

  @NonNull
  public final Button avtCpIfmaButtonInviteFriend;

  @NonNull
  public final HeaderBaseView avtCpIfmaHeader;

  @NonNull
  public final FlexImageView avtCpIfmaIvInviteImage;

  @NonNull
  public final ProgressBar avtCpIfmaProgressbar;

  @NonNull
  public final HeaderSmallView avtCpIfmaSmallHeader;

  @NonNull
  public final TextView avtCpIfmaTvInviteCode;

  /**
   * This constructor is reachable only from bind, which guarantees that every argument is
   * non-null.
   */
  private AvtcbLyInviteFriendMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button avtCpIfmaButtonCopyInviteCode, @NonNull Button avtCpIfmaButtonInputCode,
      @NonNull Button avtCpIfmaButtonInviteFriend, @NonNull HeaderBaseView avtCpIfmaHeader,
      @NonNull FlexImageView avtCpIfmaIvInviteImage, @NonNull ProgressBar avtCpIfmaProgressbar,
      @NonNull HeaderSmallView avtCpIfmaSmallHeader, @NonNull TextView avtCpIfmaTvInviteCode) {
    this.rootView = rootView;
    this.avtCpIfmaButtonCopyInviteCode = avtCpIfmaButtonCopyInviteCode;
    this.avtCpIfmaButtonInputCode = avtCpIfmaButtonInputCode;
    this.avtCpIfmaButtonInviteFriend = avtCpIfmaButtonInviteFriend;
    this.avtCpIfmaHeader = avtCpIfmaHeader;
    this.avtCpIfmaIvInviteImage = avtCpIfmaIvInviteImage;
    this.avtCpIfmaProgressbar = avtCpIfmaProgressbar;
    this.avtCpIfmaSmallHeader = avtCpIfmaSmallHeader;
    this.avtCpIfmaTvInviteCode = avtCpIfmaTvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyInviteFriendMainActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyInviteFriendMainActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot as false returns the layout's root rather than parent, which is
    // what bind expects. The parent, if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_invite_friend_main_activity, parent, false);
    // attachToParent as true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view tree that lacks any of the eight ids fails here rather than later, when a field would
   * be used.
   */
  @NonNull
  public static AvtcbLyInviteFriendMainActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // When more than one id is absent, the earliest in this sequence is the one reported,
      // starting with avt_cp_ifma_button_copy_invite_code.
      id = R.id.avt_cp_ifma_button_copy_invite_code;
      Button avtCpIfmaButtonCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaButtonCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_button_input_code;
      Button avtCpIfmaButtonInputCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaButtonInputCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_button_invite_friend;
      Button avtCpIfmaButtonInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaButtonInviteFriend == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_header;
      HeaderBaseView avtCpIfmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_iv_invite_image;
      FlexImageView avtCpIfmaIvInviteImage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaIvInviteImage == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_progressbar;
      ProgressBar avtCpIfmaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaProgressbar == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_small_header;
      HeaderSmallView avtCpIfmaSmallHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaSmallHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ifma_tv_invite_code;
      TextView avtCpIfmaTvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIfmaTvInviteCode == null) {
        break missingId;
      }

      // All eight lookups have succeeded at this point. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AvtcbLyInviteFriendMainActivityBinding((LinearLayout) rootView,
          avtCpIfmaButtonCopyInviteCode, avtCpIfmaButtonInputCode, avtCpIfmaButtonInviteFriend,
          avtCpIfmaHeader, avtCpIfmaIvInviteImage, avtCpIfmaProgressbar, avtCpIfmaSmallHeader,
          avtCpIfmaTvInviteCode);
    }
    // id holds the lookup that failed. getResourceName renders it as package:type/entry, so the
    // message names the missing view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
