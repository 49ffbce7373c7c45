/*
 * Binds the avtcb_ly_main_more_fragment layout, a FrameLayout root with twenty-one required
 * children: a HeaderBaseView, one ImageView, five FrameLayout containers, one Button and thirteen
 * TextViews. inflate builds the layout and delegates to bind, which looks up every child in a
 * fixed order and stops at the first one missing, so a holder exists only when all twenty-one were
 * found. bind requires both the guest and the member account containers to be in the same tree. If
 * one of these views is removed from the layout while its ID still exists elsewhere in the
 * resources, bind throws at runtime instead of failing to compile.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyMainMoreFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so a Button or any other TextView subclass with this ID also binds,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView avtCpMmfBtHideOfferwallRestore;

  /**
   * The lookup returns this view typed as HeaderBaseView, so the layout must use that class or a
   * subclass for this ID.
   */
  @NonNull
  public final HeaderBaseView avtCpMmfHeader;

  @NonNull
  public final ImageView avtCpMmfIvAccountMemberProfileImage;

  /**
   * Container for the guest account state; bind also requires avtCpMmfLyAccountMember, so neither
   * container can be left out of the layout.
   */
  @NonNull
  public final FrameLayout avtCpMmfLyAccountGuest;

  @NonNull
  public final FrameLayout avtCpMmfLyAccountMember;

  @NonNull
  public final FrameLayout avtCpMmfLyAttendanceMission;

  @NonNull
  public final FrameLayout avtCpMmfLyLinkedMyProfile;

  @NonNull
  public final FrameLayout avtCpMmfLySuggestion;

  @NonNull
  public final TextView avtCpMmfTvAccountGuestAuthenticate;

  @NonNull
  public final TextView avtCpMmfTvAccountGuestName;

  @NonNull
  public final TextView avtCpMmfTvAccountMemberNickname;

  /**
   * Declared as Button, so the view with this ID must be a Button or a subclass of it; a plain
   * TextView would fail the lookup's cast.
   */
  @NonNull
  public final Button avtCpMmfTvContactCashButton;

  @NonNull
  public final TextView avtCpMmfTvContactReward;

  @NonNull
  public final TextView avtCpMmfTvFaq;

  @NonNull
  public final TextView avtCpMmfTvLicense;

  @NonNull
  public final TextView avtCpMmfTvLinkedMyProfile;

  @NonNull
  public final TextView avtCpMmfTvNotice;

  @NonNull
  public final TextView avtCpMmfTvScreenService;

  @NonNull
  public final TextView avtCpMmfTvSuggestion;

  @NonNull
  public final TextView avtCpMmfTvTerms;

  @NonNull
  public final TextView avtCpMmfTvVersionName;

  /**
   * Takes the root and all twenty-one views in the same order bind finds them. Adding a view means
   * changing this signature, the fields and the return call in bind together.
   */
  private AvtcbLyMainMoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpMmfBtHideOfferwallRestore, @NonNull HeaderBaseView avtCpMmfHeader, @NonNull ImageView avtCpMmfIvAccountMemberProfileImage, @NonNull FrameLayout avtCpMmfLyAccountGuest, @NonNull FrameLayout avtCpMmfLyAccountMember, @NonNull FrameLayout avtCpMmfLyAttendanceMission, @NonNull FrameLayout avtCpMmfLyLinkedMyProfile, @NonNull FrameLayout avtCpMmfLySuggestion, @NonNull TextView avtCpMmfTvAccountGuestAuthenticate, @NonNull TextView avtCpMmfTvAccountGuestName, @NonNull TextView avtCpMmfTvAccountMemberNickname, @NonNull Button avtCpMmfTvContactCashButton, @NonNull TextView avtCpMmfTvContactReward, @NonNull TextView avtCpMmfTvFaq, @NonNull TextView avtCpMmfTvLicense, @NonNull TextView avtCpMmfTvLinkedMyProfile, @NonNull TextView avtCpMmfTvNotice, @NonNull TextView avtCpMmfTvScreenService, @NonNull TextView avtCpMmfTvSuggestion, @NonNull TextView avtCpMmfTvTerms, @NonNull TextView avtCpMmfTvVersionName) {
    this.rootView = rootView;
    this.avtCpMmfBtHideOfferwallRestore = avtCpMmfBtHideOfferwallRestore;
    this.avtCpMmfHeader = avtCpMmfHeader;
    this.avtCpMmfIvAccountMemberProfileImage = avtCpMmfIvAccountMemberProfileImage;
    this.avtCpMmfLyAccountGuest = avtCpMmfLyAccountGuest;
    this.avtCpMmfLyAccountMember = avtCpMmfLyAccountMember;
    this.avtCpMmfLyAttendanceMission = avtCpMmfLyAttendanceMission;
    this.avtCpMmfLyLinkedMyProfile = avtCpMmfLyLinkedMyProfile;
    this.avtCpMmfLySuggestion = avtCpMmfLySuggestion;
    this.avtCpMmfTvAccountGuestAuthenticate = avtCpMmfTvAccountGuestAuthenticate;
    this.avtCpMmfTvAccountGuestName = avtCpMmfTvAccountGuestName;
    this.avtCpMmfTvAccountMemberNickname = avtCpMmfTvAccountMemberNickname;
    this.avtCpMmfTvContactCashButton = avtCpMmfTvContactCashButton;
    this.avtCpMmfTvContactReward = avtCpMmfTvContactReward;
    this.avtCpMmfTvFaq = avtCpMmfTvFaq;
    this.avtCpMmfTvLicense = avtCpMmfTvLicense;
    this.avtCpMmfTvLinkedMyProfile = avtCpMmfTvLinkedMyProfile;
    this.avtCpMmfTvNotice = avtCpMmfTvNotice;
    this.avtCpMmfTvScreenService = avtCpMmfTvScreenService;
    this.avtCpMmfTvSuggestion = avtCpMmfTvSuggestion;
    this.avtCpMmfTvTerms = avtCpMmfTvTerms;
    this.avtCpMmfTvVersionName = avtCpMmfTvVersionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyMainMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // getRoot() to a container, for example from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyMainMoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.avtcb_ly_main_more_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyMainMoreFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first view found missing,
    // in the order the lookups appear below.
    int id;
    missingId: {
      id = R.id.avt_cp_mmf_bt_hide_offerwall_restore;
      // A Button with this ID would also pass here, since the result only has to be a TextView.
      TextView avtCpMmfBtHideOfferwallRestore = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfBtHideOfferwallRestore == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_header;
      HeaderBaseView avtCpMmfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_iv_account_member_profile_image;
      ImageView avtCpMmfIvAccountMemberProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfIvAccountMemberProfileImage == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_ly_account_guest;
      FrameLayout avtCpMmfLyAccountGuest = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfLyAccountGuest == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_ly_account_member;
      FrameLayout avtCpMmfLyAccountMember = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfLyAccountMember == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_ly_attendance_mission;
      FrameLayout avtCpMmfLyAttendanceMission = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfLyAttendanceMission == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_ly_linked_my_profile;
      FrameLayout avtCpMmfLyLinkedMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfLyLinkedMyProfile == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_ly_suggestion;
      FrameLayout avtCpMmfLySuggestion = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfLySuggestion == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_account_guest_authenticate;
      TextView avtCpMmfTvAccountGuestAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvAccountGuestAuthenticate == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_account_guest_name;
      TextView avtCpMmfTvAccountGuestName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvAccountGuestName == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_account_member_nickname;
      TextView avtCpMmfTvAccountMemberNickname = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvAccountMemberNickname == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_contact_cash_button;
      // The result is assigned to a Button, so a view of another class with this ID throws
      // ClassCastException here rather than breaking to the missing-view error.
      Button avtCpMmfTvContactCashButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvContactCashButton == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_contact_reward;
      TextView avtCpMmfTvContactReward = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvContactReward == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_faq;
      TextView avtCpMmfTvFaq = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvFaq == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_license;
      TextView avtCpMmfTvLicense = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvLicense == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_linked_my_profile;
      TextView avtCpMmfTvLinkedMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvLinkedMyProfile == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_notice;
      TextView avtCpMmfTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvNotice == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_screen_service;
      TextView avtCpMmfTvScreenService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvScreenService == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_suggestion;
      TextView avtCpMmfTvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvSuggestion == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_terms;
      TextView avtCpMmfTvTerms = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvTerms == null) {
        break missingId;
      }

      id = R.id.avt_cp_mmf_tv_version_name;
      TextView avtCpMmfTvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMmfTvVersionName == null) {
        break missingId;
      }

      // Many arguments share the TextView type, so swapping two of them would still compile but
      // would wire the fields to the wrong views; keep this order matched to the constructor. The
      // cast requires a FrameLayout root.
      return new AvtcbLyMainMoreFragmentBinding((FrameLayout) rootView, avtCpMmfBtHideOfferwallRestore, avtCpMmfHeader, avtCpMmfIvAccountMemberProfileImage, avtCpMmfLyAccountGuest, avtCpMmfLyAccountMember, avtCpMmfLyAttendanceMission, avtCpMmfLyLinkedMyProfile, avtCpMmfLySuggestion, avtCpMmfTvAccountGuestAuthenticate, avtCpMmfTvAccountGuestName, avtCpMmfTvAccountMemberNickname, avtCpMmfTvContactCashButton, avtCpMmfTvContactReward, avtCpMmfTvFaq, avtCpMmfTvLicense, avtCpMmfTvLinkedMyProfile, avtCpMmfTvNotice, avtCpMmfTvScreenService, avtCpMmfTvSuggestion, avtCpMmfTvTerms, avtCpMmfTvVersionName);
    }
    // Example: if the header and every view before it are found but
    // avt_cp_mmf_iv_account_member_profile_image is missing, the message ends with
    // id/avt_cp_mmf_iv_account_member_profile_image, and nothing after it in the order is looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
