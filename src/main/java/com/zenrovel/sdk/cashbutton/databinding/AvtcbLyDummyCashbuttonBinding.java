/*
 * Binds a FrameLayout layout that stacks background, coin and hole images, a cover frame and a
 * text view, and exposes them as typed fields. inflate passes the new root to bind, which finds
 * five children by id, reuses the root itself as dummyButtonContainer, and either builds the
 * holder or throws naming the first missing id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyDummyCashbuttonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dummyButtonBackground;

  @NonNull
  public final ImageView dummyButtonCoin;

  /**
   * Same object as rootView, not a separate child, so changes made through one field show through
   * the other.
   */
  @NonNull
  public final FrameLayout dummyButtonContainer;

  @NonNull
  public final FrameLayout dummyButtonCover;

  @NonNull
  public final ImageView dummyButtonHole;

  @NonNull
  public final TextView dummyButtonText;

  private AvtcbLyDummyCashbuttonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dummyButtonBackground, @NonNull ImageView dummyButtonCoin,
      @NonNull FrameLayout dummyButtonContainer, @NonNull FrameLayout dummyButtonCover,
      @NonNull ImageView dummyButtonHole, @NonNull TextView dummyButtonText) {
    this.rootView = rootView;
    this.dummyButtonBackground = dummyButtonBackground;
    this.dummyButtonCoin = dummyButtonCoin;
    this.dummyButtonContainer = dummyButtonContainer;
    this.dummyButtonCover = dummyButtonCover;
    this.dummyButtonHole = dummyButtonHole;
    this.dummyButtonText = dummyButtonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; adding to the parent happens below only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.avtcb_ly_dummy_cashbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyDummyCashbuttonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.dummy_button_background;
      ImageView dummyButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonBackground == null) {
        break missingId;
      }

      id = R.id.dummy_button_coin;
      ImageView dummyButtonCoin = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonCoin == null) {
        break missingId;
      }

      // No lookup is done for the container: ViewBindings.findChildViewById only searches under
      // the root, so the root is taken by cast and id keeps the coin's value until the next step
      // overwrites it.
      FrameLayout dummyButtonContainer = (FrameLayout) rootView;

      // id is set before this lookup, so a missing cover reports dummy_button_cover rather than
      // the coin id left from above.
      id = R.id.dummy_button_cover;
      FrameLayout dummyButtonCover = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonCover == null) {
        break missingId;
      }

      id = R.id.dummy_button_hole;
      ImageView dummyButtonHole = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonHole == null) {
        break missingId;
      }

      id = R.id.dummy_button_text;
      TextView dummyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dummyButtonText == null) {
        break missingId;
      }

      // rootView is cast again here; this cast and the container cast refer to the same
      // FrameLayout.
      return new AvtcbLyDummyCashbuttonBinding((FrameLayout) rootView, dummyButtonBackground,
          dummyButtonCoin, dummyButtonContainer, dummyButtonCover, dummyButtonHole,
          dummyButtonText);
    }
    // Example: with background, coin and cover found but dummy_button_hole absent, id is
    // R.id.dummy_button_hole and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
