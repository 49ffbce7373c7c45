/*
 * Wraps the views of the avtcb_ly_profile_activity layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves twenty-three ids under the root in a fixed order and only then calls the
 * private constructor, so every instance holds all of its views. If a lookup fails, bind throws
 * instead of returning and names the first id it could not find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

/**
 * Implements ViewBinding so generic code can get the layout's top view through getRoot. Instances
 * cannot change after construction and hold nothing but view references.
 */
public final class AvtcbLyProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a view under rootView, found by bind through the matching
   * R.id constant. The field's type fixes which class the layout must use at that id.
   */
  @NonNull
  public final HeaderSmallView avtCpPaHeader;

  @NonNull
  public final ImageView avtCpPaIvProfileImage;

  @NonNull
  public final LinearLayout avtCpPaLyAccountAge;

  @NonNull
  public final LinearLayout avtCpPaLyAccountEmail;

  @NonNull
  public final LinearLayout avtCpPaLyAccountLinkRecovery;

  @NonNull
  public final LinearLayout avtCpPaLyAccountPhoneNumber;

  @NonNull
  public final LinearLayout avtCpPaLyAccountSex;

  @NonNull
  public final LinearLayout avtCpPaLyLinkApp;

  @NonNull
  public final ImageView avtCpPaPopupClose;

  @NonNull
  public final TextView avtCpPaTvAccountWithdraw;

  @NonNull
  public final AppCompatTextView avtCpPaTvAge;

  @NonNull
  public final AppCompatTextView avtCpPaTvAppName;

  @NonNull
  public final TextView avtCpPaTvAttendance;

  @NonNull
  public final TextView avtCpPaTvCodeTitle;

  @NonNull
  public final AppCompatTextView avtCpPaTvEmailAddress;

  @NonNull
  public final AppCompatTextView avtCpPaTvGender;

  @NonNull
  public final AppCompatTextView avtCpPaTvInviteFriend;

  @NonNull
  public final AppCompatTextView avtCpPaTvNickname;

  @NonNull
  public final AppCompatTextView avtCpPaTvPhoneNumber;

  @NonNull
  public final AppCompatTextView avtCpPaTvRecoveryCode;

  @NonNull
  public final LinearLayout avtCpPaWrapAccountWithdraw;

  @NonNull
  public final LinearLayout avtCpPaWrapAttendance;

  @NonNull
  public final LinearLayout avtCpPaWrapInviteFriend;

  /**
   * Private, so an instance can only be built through bind, which has already checked that no
   * argument is null. The constructor itself does no checks and only stores each reference.
   */
  private AvtcbLyProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSmallView avtCpPaHeader, @NonNull ImageView avtCpPaIvProfileImage,
      @NonNull LinearLayout avtCpPaLyAccountAge, @NonNull LinearLayout avtCpPaLyAccountEmail,
      @NonNull LinearLayout avtCpPaLyAccountLinkRecovery,
      @NonNull LinearLayout avtCpPaLyAccountPhoneNumber, @NonNull LinearLayout avtCpPaLyAccountSex,
      @NonNull LinearLayout avtCpPaLyLinkApp, @NonNull ImageView avtCpPaPopupClose,
      @NonNull TextView avtCpPaTvAccountWithdraw, @NonNull AppCompatTextView avtCpPaTvAge,
      @NonNull AppCompatTextView avtCpPaTvAppName, @NonNull TextView avtCpPaTvAttendance,
      @NonNull TextView avtCpPaTvCodeTitle, @NonNull AppCompatTextView avtCpPaTvEmailAddress,
      @NonNull AppCompatTextView avtCpPaTvGender, @NonNull AppCompatTextView avtCpPaTvInviteFriend,
      @NonNull AppCompatTextView avtCpPaTvNickname, @NonNull AppCompatTextView avtCpPaTvPhoneNumber,
      @NonNull AppCompatTextView avtCpPaTvRecoveryCode,
      @NonNull LinearLayout avtCpPaWrapAccountWithdraw, @NonNull LinearLayout avtCpPaWrapAttendance,
      @NonNull LinearLayout avtCpPaWrapInviteFriend) {
    this.rootView = rootView;
    this.avtCpPaHeader = avtCpPaHeader;
    this.avtCpPaIvProfileImage = avtCpPaIvProfileImage;
    this.avtCpPaLyAccountAge = avtCpPaLyAccountAge;
    this.avtCpPaLyAccountEmail = avtCpPaLyAccountEmail;
    this.avtCpPaLyAccountLinkRecovery = avtCpPaLyAccountLinkRecovery;
    this.avtCpPaLyAccountPhoneNumber = avtCpPaLyAccountPhoneNumber;
    this.avtCpPaLyAccountSex = avtCpPaLyAccountSex;
    this.avtCpPaLyLinkApp = avtCpPaLyLinkApp;
    this.avtCpPaPopupClose = avtCpPaPopupClose;
    this.avtCpPaTvAccountWithdraw = avtCpPaTvAccountWithdraw;
    this.avtCpPaTvAge = avtCpPaTvAge;
    this.avtCpPaTvAppName = avtCpPaTvAppName;
    this.avtCpPaTvAttendance = avtCpPaTvAttendance;
    this.avtCpPaTvCodeTitle = avtCpPaTvCodeTitle;
    this.avtCpPaTvEmailAddress = avtCpPaTvEmailAddress;
    this.avtCpPaTvGender = avtCpPaTvGender;
    this.avtCpPaTvInviteFriend = avtCpPaTvInviteFriend;
    this.avtCpPaTvNickname = avtCpPaTvNickname;
    this.avtCpPaTvPhoneNumber = avtCpPaTvPhoneNumber;
    this.avtCpPaTvRecoveryCode = avtCpPaTvRecoveryCode;
    this.avtCpPaWrapAccountWithdraw = avtCpPaWrapAccountWithdraw;
    this.avtCpPaWrapAttendance = avtCpPaWrapAttendance;
    this.avtCpPaWrapInviteFriend = avtCpPaWrapInviteFriend;
  }

  /**
   * Returns the LinearLayout that bind received, narrowing ViewBinding's View return type; every
   * call gives the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout params declared on the root element
   * are not applied; use the three-argument form when a container is at hand.
   */
  @NonNull
  public static AvtcbLyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static AvtcbLyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view. bind therefore always receives the inflated layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_activity, parent, false);
    // The attach happens before bind, so if bind then throws, root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding, or throws
   * NullPointerException naming the first absent id; it never returns null. rootView may come from
   * inflate or from a layout inflated elsewhere, as long as its top view is a LinearLayout.
   */
  @NonNull
  public static AvtcbLyProfileActivityBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. It is assigned before each lookup so that, when a lookup fails,
    // the code after the block knows which id to report.
    int id;
    // The labeled block acts as a single exit for failures. Any break jumps past the return to the
    // error path, while the success path returns from inside the block.
    missingId: {
      id = R.id.avt_cp_pa_header;
      // findChildViewById searches below rootView and returns null when no view has that id. The
      // result is assigned straight to the declared type, so a view of another class at this id
      // fails with ClassCastException, not with the missing-id error.
      HeaderSmallView avtCpPaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_iv_profile_image;
      ImageView avtCpPaIvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaIvProfileImage == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_ly_account_age;
      LinearLayout avtCpPaLyAccountAge = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyAccountAge == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_ly_account_email;
      LinearLayout avtCpPaLyAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyAccountEmail == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_ly_account_link_recovery;
      LinearLayout avtCpPaLyAccountLinkRecovery = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyAccountLinkRecovery == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_ly_account_phone_number;
      LinearLayout avtCpPaLyAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_ly_account_sex;
      LinearLayout avtCpPaLyAccountSex = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyAccountSex == null) {
        break missingId;
      }

      // Example: if the layout lacks avt_cp_pa_ly_link_app, the seven lookups above succeed and
      // this one returns null. The break skips the remaining fifteen lookups and the constructor,
      // and id still holds R.id.avt_cp_pa_ly_link_app for the message.
      id = R.id.avt_cp_pa_ly_link_app;
      LinearLayout avtCpPaLyLinkApp = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaLyLinkApp == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_popupClose;
      ImageView avtCpPaPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaPopupClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_account_withdraw;
      TextView avtCpPaTvAccountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvAccountWithdraw == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_age;
      AppCompatTextView avtCpPaTvAge = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvAge == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_app_name;
      AppCompatTextView avtCpPaTvAppName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvAppName == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_attendance;
      TextView avtCpPaTvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvAttendance == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_code_title;
      TextView avtCpPaTvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvCodeTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_email_address;
      AppCompatTextView avtCpPaTvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvEmailAddress == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_gender;
      AppCompatTextView avtCpPaTvGender = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvGender == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_invite_friend;
      AppCompatTextView avtCpPaTvInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvInviteFriend == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_nickname;
      AppCompatTextView avtCpPaTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvNickname == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_phone_number;
      AppCompatTextView avtCpPaTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_tv_recovery_code;
      AppCompatTextView avtCpPaTvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaTvRecoveryCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_wrap_account_withdraw;
      LinearLayout avtCpPaWrapAccountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaWrapAccountWithdraw == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_wrap_attendance;
      LinearLayout avtCpPaWrapAttendance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaWrapAttendance == null) {
        break missingId;
      }

      id = R.id.avt_cp_pa_wrap_invite_friend;
      LinearLayout avtCpPaWrapInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaWrapInviteFriend == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout, even though every child was found.
      return new AvtcbLyProfileActivityBinding((LinearLayout) rootView, avtCpPaHeader,
          avtCpPaIvProfileImage, avtCpPaLyAccountAge, avtCpPaLyAccountEmail,
          avtCpPaLyAccountLinkRecovery, avtCpPaLyAccountPhoneNumber, avtCpPaLyAccountSex,
          avtCpPaLyLinkApp, avtCpPaPopupClose, avtCpPaTvAccountWithdraw, avtCpPaTvAge,
          avtCpPaTvAppName, avtCpPaTvAttendance, avtCpPaTvCodeTitle, avtCpPaTvEmailAddress,
          avtCpPaTvGender, avtCpPaTvInviteFriend, avtCpPaTvNickname, avtCpPaTvPhoneNumber,
          avtCpPaTvRecoveryCode, avtCpPaWrapAccountWithdraw, avtCpPaWrapAttendance,
          avtCpPaWrapInviteFriend);
    }
    // getResourceName turns the numeric id into a package:type/entry name for a readable message,
    // and throws Resources.NotFoundException if these resources do not know the id. The local
    // shares its name with the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a missing view must catch this around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
