/*
 * Wraps an error layout whose root is a RelativeLayout and keeps direct references to six of its
 * child views. Callers either use one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated view straight to bind. bind resolves every child once, so later code
 * reads the public fields instead of repeating view lookups. If any child is absent, no instance
 * is created and an exception naming the missing ID is thrown instead.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyNetworkErrorBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avtCiLyInspection;

  @NonNull
  public final ImageView avtLyNetErrorIvCiLogo;

  @NonNull
  public final ImageView avtLyNetErrorIvIcon;

  @NonNull
  public final TextView avtLyNetErrorTvCs;

  @NonNull
  public final TextView avtLyNetErrorTvMessage;

  @NonNull
  public final TextView avtLyNetErrorTvTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * arguments is null.
   */
  private AvtcbLyNetworkErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avtCiLyInspection, @NonNull ImageView avtLyNetErrorIvCiLogo,
      @NonNull ImageView avtLyNetErrorIvIcon, @NonNull TextView avtLyNetErrorTvCs,
      @NonNull TextView avtLyNetErrorTvMessage, @NonNull TextView avtLyNetErrorTvTitle) {
    this.rootView = rootView;
    this.avtCiLyInspection = avtCiLyInspection;
    this.avtLyNetErrorIvCiLogo = avtLyNetErrorIvCiLogo;
    this.avtLyNetErrorIvIcon = avtLyNetErrorIvIcon;
    this.avtLyNetErrorTvCs = avtLyNetErrorTvCs;
    this.avtLyNetErrorTvMessage = avtLyNetErrorTvMessage;
    this.avtLyNetErrorTvTitle = avtLyNetErrorTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against any
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root and not the
    // parent, while still passing parent so layout parameters are built for it; attaching is then
    // done by hand. A true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.avtcb_ly_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNetworkErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // The labelled block sends every failed lookup to the single error path after it; a run in
    // which all lookups succeed returns from inside the block.
    missingId: {
      id = R.id.avt_ci_ly_inspection;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches.
      LinearLayout avtCiLyInspection = ViewBindings.findChildViewById(rootView, id);
      if (avtCiLyInspection == null) {
        break missingId;
      }

      id = R.id.avtLyNetErrorIvCiLogo;
      ImageView avtLyNetErrorIvCiLogo = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorIvCiLogo == null) {
        break missingId;
      }

      id = R.id.avtLyNetErrorIvIcon;
      ImageView avtLyNetErrorIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorIvIcon == null) {
        break missingId;
      }

      id = R.id.avtLyNetErrorTvCs;
      TextView avtLyNetErrorTvCs = ViewBindings.findChildViewById(rootView, id);
      if (avtLyNetErrorTvCs == null) {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all six
      // children were found.
      return new AvtcbLyNetworkErrorBinding((RelativeLayout) rootView, avtCiLyInspection,
          avtLyNetErrorIvCiLogo, avtLyNetErrorIvIcon, avtLyNetErrorTvCs, avtLyNetErrorTvMessage,
          avtLyNetErrorTvTitle);
    }
    // Reached only through break. For example, if the icon view is absent, the two earlier lookups
    // have passed and id is left as R.id.avtLyNetErrorIvIcon. getResourceName then turns that into
    // a package:type/entry string for the message, and the later three views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
