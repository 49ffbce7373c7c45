/*
 * Binds the contact inquiry screen's layout to typed fields covering its text inputs, a phone
 * number split across three EditText fields, an agreement checkbox, a small header view and a
 * content frame. inflate produces the tree and bind resolves all ten children before the
 * constructor stores them, so no binding exists unless every child is found. The root must be a
 * FrameLayout.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyContactInquiryActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCiaButtonInquiry;

  @NonNull
  public final CheckBox avtCpCiaCbAgreeService;

  @NonNull
  public final EditText avtCpCiaEtContent;

  @NonNull
  public final EditText avtCpCiaEtName;

  @NonNull
  public final EditText avtCpCiaEtPhoneNumBack;

  @NonNull
  public final EditText avtCpCiaEtPhoneNumFront;

  @NonNull
  public final EditText avtCpCiaEtPhoneNumMiddle;

  /**
   * Custom header widget; if the view under this ID has another class, the assignment in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final HeaderSmallView avtCpCiaHeader;

  @NonNull
  public final FrameLayout avtCpCiaLyContent;

  @NonNull
  public final TextView avtCpCiaTvTermAgree;

  /**
   * Private and called only by bind after all ten lookups succeed, so every field holds a non-null
   * view.
   */
  private AvtcbLyContactInquiryActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCiaButtonInquiry, @NonNull CheckBox avtCpCiaCbAgreeService, @NonNull EditText avtCpCiaEtContent, @NonNull EditText avtCpCiaEtName, @NonNull EditText avtCpCiaEtPhoneNumBack, @NonNull EditText avtCpCiaEtPhoneNumFront, @NonNull EditText avtCpCiaEtPhoneNumMiddle, @NonNull HeaderSmallView avtCpCiaHeader, @NonNull FrameLayout avtCpCiaLyContent, @NonNull TextView avtCpCiaTvTermAgree) {
    this.rootView = rootView;
    this.avtCpCiaButtonInquiry = avtCpCiaButtonInquiry;
    this.avtCpCiaCbAgreeService = avtCpCiaCbAgreeService;
    this.avtCpCiaEtContent = avtCpCiaEtContent;
    this.avtCpCiaEtName = avtCpCiaEtName;
    this.avtCpCiaEtPhoneNumBack = avtCpCiaEtPhoneNumBack;
    this.avtCpCiaEtPhoneNumFront = avtCpCiaEtPhoneNumFront;
    this.avtCpCiaEtPhoneNumMiddle = avtCpCiaEtPhoneNumMiddle;
    this.avtCpCiaHeader = avtCpCiaHeader;
    this.avtCpCiaLyContent = avtCpCiaLyContent;
    this.avtCpCiaTvTermAgree = avtCpCiaTvTermAgree;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyContactInquiryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyContactInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, when requested, is done by addView below so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.avtcb_ly_contact_inquiry_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyContactInquiryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the IDs sort by name, and id is reassigned before each so that a
      // break leaves it on the first missing child; for example a layout lacking both the name
      // input and the header reports the name ID.
      id = R.id.avt_cp_cia_button_inquiry;
      TextView avtCpCiaButtonInquiry = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaButtonInquiry == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_cb_agree_service;
      CheckBox avtCpCiaCbAgreeService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaCbAgreeService == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_et_content;
      EditText avtCpCiaEtContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaEtContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_et_name;
      EditText avtCpCiaEtName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaEtName == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_et_phone_num_back;
      EditText avtCpCiaEtPhoneNumBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaEtPhoneNumBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_et_phone_num_front;
      EditText avtCpCiaEtPhoneNumFront = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaEtPhoneNumFront == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_et_phone_num_middle;
      EditText avtCpCiaEtPhoneNumMiddle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaEtPhoneNumMiddle == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_header;
      // The generic lookup casts to HeaderSmallView, so a view of another type under this ID fails
      // with ClassCastException instead of breaking out.
      HeaderSmallView avtCpCiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_ly_content;
      FrameLayout avtCpCiaLyContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaLyContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cia_tv_term_agree;
      TextView avtCpCiaTvTermAgree = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCiaTvTermAgree == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AvtcbLyContactInquiryActivityBinding((FrameLayout) rootView, avtCpCiaButtonInquiry, avtCpCiaCbAgreeService, avtCpCiaEtContent, avtCpCiaEtName, avtCpCiaEtPhoneNumBack, avtCpCiaEtPhoneNumFront, avtCpCiaEtPhoneNumMiddle, avtCpCiaHeader, avtCpCiaLyContent, avtCpCiaTvTermAgree);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
