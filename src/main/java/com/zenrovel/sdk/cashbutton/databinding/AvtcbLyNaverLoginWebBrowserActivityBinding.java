/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout and
 * which contains a WebView, a progress layout, and an error layout with an icon, title, message
 * and confirm button. Callers get an instance either through inflate, which creates the view tree
 * and hands it to bind, or by calling bind directly on an existing tree. bind resolves every
 * required child by id before calling the private constructor, so a built instance never holds a
 * null reference. If any child is absent, bind throws instead of returning.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyNaverLoginWebBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpNlwbaErrorConfirmButton;

  @NonNull
  public final ConstraintLayout avtCpNlwbaErrorLayout;

  @NonNull
  public final LinearLayout avtCpNlwbaProgressLayout;

  @NonNull
  public final WebView avtCpNlwbaWebView;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so this field and
   * rootView refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout avtCpNpcaLyBaseContainer;

  @NonNull
  public final ImageView avtLyNetErrorIvIcon;

  @NonNull
  public final TextView avtLyNetErrorTvMessage;

  @NonNull
  public final TextView avtLyNetErrorTvTitle;

  private AvtcbLyNaverLoginWebBrowserActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpNlwbaErrorConfirmButton,
      @NonNull ConstraintLayout avtCpNlwbaErrorLayout,
      @NonNull LinearLayout avtCpNlwbaProgressLayout, @NonNull WebView avtCpNlwbaWebView,
      @NonNull RelativeLayout avtCpNpcaLyBaseContainer, @NonNull ImageView avtLyNetErrorIvIcon,
      @NonNull TextView avtLyNetErrorTvMessage, @NonNull TextView avtLyNetErrorTvTitle) {
    this.rootView = rootView;
    this.avtCpNlwbaErrorConfirmButton = avtCpNlwbaErrorConfirmButton;
    this.avtCpNlwbaErrorLayout = avtCpNlwbaErrorLayout;
    this.avtCpNlwbaProgressLayout = avtCpNlwbaProgressLayout;
    this.avtCpNlwbaWebView = avtCpNlwbaWebView;
    this.avtCpNpcaLyBaseContainer = avtCpNpcaLyBaseContainer;
    this.avtLyNetErrorIvIcon = avtLyNetErrorIvIcon;
    this.avtLyNetErrorTvMessage = avtLyNetErrorTvMessage;
    this.avtLyNetErrorTvTitle = avtLyNetErrorTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNaverLoginWebBrowserActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNaverLoginWebBrowserActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, but parent is still used to build the
    // root's layout params. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.avtcb_ly_naver_login_web_browser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNaverLoginWebBrowserActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The label and the String declared after the block can both be named missingId because Java
    // keeps labels in their own namespace. A break skips the rest of the block and leaves id set
    // to the child whose lookup failed.
    missingId: {
      id = R.id.avtCpNlwbaErrorConfirmButton;
      Button avtCpNlwbaErrorConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlwbaErrorConfirmButton == null) {
        break missingId;
      }

      id = R.id.avtCpNlwbaErrorLayout;
      ConstraintLayout avtCpNlwbaErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlwbaErrorLayout == null) {
        break missingId;
      }

      id = R.id.avtCpNlwbaProgressLayout;
      LinearLayout avtCpNlwbaProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlwbaProgressLayout == null) {
        break missingId;
      }

      id = R.id.avtCpNlwbaWebView;
      WebView avtCpNlwbaWebView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlwbaWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // before the remaining children are checked.
      RelativeLayout avtCpNpcaLyBaseContainer = (RelativeLayout) rootView;

      id = R.id.avtLyNetErrorIvIcon;
      ImageView avtLyNetErrorIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorIvIcon == null) {
        break missingId;
      }

      id = R.id.avtLyNetErrorTvMessage;
      TextView avtLyNetErrorTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorTvMessage == null) {
        break missingId;
      }

      id = R.id.avtLyNetErrorTvTitle;
      TextView avtLyNetErrorTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorTvTitle == null) {
        break missingId;
      }

      return new AvtcbLyNaverLoginWebBrowserActivityBinding((RelativeLayout) rootView,
          avtCpNlwbaErrorConfirmButton, avtCpNlwbaErrorLayout, avtCpNlwbaProgressLayout,
          avtCpNlwbaWebView, avtCpNpcaLyBaseContainer, avtLyNetErrorIvIcon, avtLyNetErrorTvMessage,
          avtLyNetErrorTvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if the
    // WebView is missing, the message ends with the package name followed by
    // :id/avtCpNlwbaWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
