/*
 * Binds the avtcb_ly_account_join_nickname_fragment layout: a FrameLayout root holding a next
 * TextView, an EditText, a back ImageView, a plain View and a pattern TextView. The inflate
 * overloads create the tree and delegate to bind. bind looks up all five ids in order, casting
 * each to its field type. A binding comes back only when all five exist; otherwise bind throws
 * with the first missing resource name.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountJoinNicknameFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjnfButtonNext;

  @NonNull
  public final EditText avtCpAjnfEtNickname;

  @NonNull
  public final ImageView avtCpAjnfIvActionBack;

  @NonNull
  public final View avtCpAjnfLineVerify;

  /**
   * This is the last of the five lookups, so when it is the only view missing, it is the one named
   * in the error.
   */
  @NonNull
  public final TextView avtCpAjnfTvNicknamePattern;

  private AvtcbLyAccountJoinNicknameFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjnfButtonNext, @NonNull EditText avtCpAjnfEtNickname, @NonNull ImageView avtCpAjnfIvActionBack, @NonNull View avtCpAjnfLineVerify, @NonNull TextView avtCpAjnfTvNicknamePattern) {
    this.rootView = rootView;
    this.avtCpAjnfButtonNext = avtCpAjnfButtonNext;
    this.avtCpAjnfEtNickname = avtCpAjnfEtNickname;
    this.avtCpAjnfIvActionBack = avtCpAjnfIvActionBack;
    this.avtCpAjnfLineVerify = avtCpAjnfLineVerify;
    this.avtCpAjnfTvNicknamePattern = avtCpAjnfTvNicknamePattern;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so addView below is the only place
    // it can join the parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinNicknameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends as soon as a lookup returns null, so the lookups after the failed one
    // are never made.
    missingId: {
      id = R.id.avt_cp_ajnf_button_next;
      TextView avtCpAjnfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjnfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajnf_et_nickname;
      EditText avtCpAjnfEtNickname = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjnfEtNickname == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajnf_iv_action_back;
      ImageView avtCpAjnfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjnfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajnf_line_verify;
      View avtCpAjnfLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjnfLineVerify == null) {
        break missingId;
      }

      // When several views are missing, the error names the earliest one in this sequence, not
      // this one.
      id = R.id.avt_cp_ajnf_tv_nickname_pattern;
      TextView avtCpAjnfTvNicknamePattern = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjnfTvNicknamePattern == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; any other root type throws ClassCastException even
      // after all five children have been found.
      return new AvtcbLyAccountJoinNicknameFragmentBinding((FrameLayout) rootView, avtCpAjnfButtonNext, avtCpAjnfEtNickname, avtCpAjnfIvActionBack, avtCpAjnfLineVerify, avtCpAjnfTvNicknamePattern);
    }
    // Only reached after a break, so id is the first of the five ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
