/*
 * Binds the views of the avtcb_ly_profile_nickname_activity layout to typed fields: a next button,
 * a nickname EditText, a small header, a verify line and a pattern text. inflate builds the view
 * tree and hands its root to bind. bind looks up each child by id and throws when one is absent,
 * so a returned binding never holds a null field.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpPnaButtonNext;

  @NonNull
  public final EditText avtCpPnaEtNickname;

  @NonNull
  public final HeaderSmallView avtCpPnaHeader;

  @NonNull
  public final View avtCpPnaLineVerify;

  @NonNull
  public final TextView avtCpPnaTvNicknamePattern;

  private AvtcbLyProfileNicknameActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpPnaButtonNext, @NonNull EditText avtCpPnaEtNickname, @NonNull HeaderSmallView avtCpPnaHeader, @NonNull View avtCpPnaLineVerify, @NonNull TextView avtCpPnaTvNicknamePattern) {
    this.rootView = rootView;
    this.avtCpPnaButtonNext = avtCpPnaButtonNext;
    this.avtCpPnaEtNickname = avtCpPnaEtNickname;
    this.avtCpPnaHeader = avtCpPnaHeader;
    this.avtCpPnaLineVerify = avtCpPnaLineVerify;
    this.avtCpPnaTvNicknamePattern = avtCpPnaTvNicknamePattern;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileNicknameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams. Attaching happens
    // separately below, so the root is added at most once. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileNicknameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so a break leaves id on the first missing view.
    // The lookups run in field order: if both the button and the header are absent, the button is
    // reported.
    missingId: {
      id = R.id.avt_cp_pna_button_next;
      TextView avtCpPnaButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPnaButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_pna_et_nickname;
      EditText avtCpPnaEtNickname = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPnaEtNickname == null) {
        break missingId;
      }

      id = R.id.avt_cp_pna_header;
      HeaderSmallView avtCpPnaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPnaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pna_line_verify;
      View avtCpPnaLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPnaLineVerify == null) {
        break missingId;
      }

      id = R.id.avt_cp_pna_tv_nickname_pattern;
      TextView avtCpPnaTvNicknamePattern = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPnaTvNicknamePattern == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AvtcbLyProfileNicknameActivityBinding((FrameLayout) rootView, avtCpPnaButtonNext, avtCpPnaEtNickname, avtCpPnaHeader, avtCpPnaLineVerify, avtCpPnaTvNicknamePattern);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows
    // the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
