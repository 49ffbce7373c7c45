/*
 * Wraps the terms-agreement join layout, a FrameLayout root with a next TextView, three CheckBoxes
 * (privacy, service, check-all) and two TextViews, exposing each widget as a field. inflate
 * inflates the layout and passes the root to bind; bind looks up all six widgets in a fixed order
 * and either returns a fully populated instance or throws naming the first missing id. The
 * check-all box is a separate field from the two single-term boxes; nothing here links their
 * checked states.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountJoinTermsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjtfButtonNext;

  @NonNull
  public final CheckBox avtCpAjtfCbTermsAgreePrivacy;

  @NonNull
  public final CheckBox avtCpAjtfCbTermsAgreeService;

  @NonNull
  public final CheckBox avtCpAjtfCbTermsCheckAll;

  @NonNull
  public final TextView avtCpAjtfTvTermAgreePrivacy;

  @NonNull
  public final TextView avtCpAjtfTvTermAgreeService;

  private AvtcbLyAccountJoinTermsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjtfButtonNext, @NonNull CheckBox avtCpAjtfCbTermsAgreePrivacy, @NonNull CheckBox avtCpAjtfCbTermsAgreeService, @NonNull CheckBox avtCpAjtfCbTermsCheckAll, @NonNull TextView avtCpAjtfTvTermAgreePrivacy, @NonNull TextView avtCpAjtfTvTermAgreeService) {
    this.rootView = rootView;
    this.avtCpAjtfButtonNext = avtCpAjtfButtonNext;
    this.avtCpAjtfCbTermsAgreePrivacy = avtCpAjtfCbTermsAgreePrivacy;
    this.avtCpAjtfCbTermsAgreeService = avtCpAjtfCbTermsAgreeService;
    this.avtCpAjtfCbTermsCheckAll = avtCpAjtfCbTermsCheckAll;
    this.avtCpAjtfTvTermAgreePrivacy = avtCpAjtfTvTermAgreePrivacy;
    this.avtCpAjtfTvTermAgreeService = avtCpAjtfTvTermAgreeService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinTermsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; the view is attached below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinTermsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // widget that failed. The six checks run in the order written: if both privacy CheckBoxes and
    // the service TextView were absent, only the privacy CheckBox id is reported.
    missingId: {
      id = R.id.avt_cp_ajtf_button_next;
      TextView avtCpAjtfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajtf_cb_terms_agree_privacy;
      CheckBox avtCpAjtfCbTermsAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfCbTermsAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajtf_cb_terms_agree_service;
      CheckBox avtCpAjtfCbTermsAgreeService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfCbTermsAgreeService == null) {
        break missingId;
      }

      // Looked up as a CheckBox; if the view with this id has another type, the assignment throws
      // ClassCastException.
      id = R.id.avt_cp_ajtf_cb_terms_check_all;
      CheckBox avtCpAjtfCbTermsCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfCbTermsCheckAll == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajtf_tv_term_agree_privacy;
      TextView avtCpAjtfTvTermAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfTvTermAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajtf_tv_term_agree_service;
      TextView avtCpAjtfTvTermAgreeService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjtfTvTermAgreeService == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a FrameLayout for
      // this cast.
      return new AvtcbLyAccountJoinTermsFragmentBinding((FrameLayout) rootView, avtCpAjtfButtonNext, avtCpAjtfCbTermsAgreePrivacy, avtCpAjtfCbTermsAgreeService, avtCpAjtfCbTermsCheckAll, avtCpAjtfTvTermAgreePrivacy, avtCpAjtfTvTermAgreeService);
    }
    // The message carries the full resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
