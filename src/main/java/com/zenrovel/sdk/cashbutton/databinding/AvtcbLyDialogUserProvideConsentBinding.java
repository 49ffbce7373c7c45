/*
 * Binds the user consent dialog layout: a ScrollWebView for the terms and an allow and deny button
 * inside an action container with a divider. inflate passes its new root to bind, which finds the
 * five children by id in order and builds the holder, or throws with the name of the first one
 * missing.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView;

public final class AvtcbLyDialogUserProvideConsentBinding implements ViewBinding {
  /**
   * Root of the dialog layout; bind casts whatever view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionAllow;

  @NonNull
  public final LinearLayoutCompat actionContainer;

  /**
   * Typed as plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View actionContainerDivider;

  @NonNull
  public final AppCompatButton actionDeny;

  @NonNull
  public final ScrollWebView termsView;

  private AvtcbLyDialogUserProvideConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionAllow, @NonNull LinearLayoutCompat actionContainer,
      @NonNull View actionContainerDivider, @NonNull AppCompatButton actionDeny,
      @NonNull ScrollWebView termsView) {
    this.rootView = rootView;
    this.actionAllow = actionAllow;
    this.actionContainer = actionContainer;
    this.actionContainerDivider = actionContainerDivider;
    this.actionDeny = actionDeny;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching; the caller adds the root itself.
   */
  @NonNull
  public static AvtcbLyDialogUserProvideConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyDialogUserProvideConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_dialog_user_provide_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks allow, container, divider, deny and terms in that order; the first missing one ends the
   * search.
   */
  @NonNull
  public static AvtcbLyDialogUserProvideConsentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.action_allow;
      // If a view with this id exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of reaching the missing-id error.
      AppCompatButton actionAllow = ViewBindings.findChildViewById(rootView, id);
      if (actionAllow == null) {
        break missingId;
      }

      id = R.id.action_container;
      LinearLayoutCompat actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_container_divider;
      View actionContainerDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerDivider == null) {
        break missingId;
      }

      id = R.id.action_deny;
      AppCompatButton actionDeny = ViewBindings.findChildViewById(rootView, id);
      if (actionDeny == null) {
        break missingId;
      }

      id = R.id.terms_view;
      ScrollWebView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      return new AvtcbLyDialogUserProvideConsentBinding((RelativeLayout) rootView, actionAllow,
          actionContainer, actionContainerDivider, actionDeny, termsView);
    }
    // If action_deny is absent, id still equals R.id.action_deny here and the NullPointerException
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
