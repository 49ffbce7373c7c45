/*
 * Turns an inflated potto screen into typed fields. Both inflate overloads inflate
 * R.layout.bz_potto_fragment and pass its root to bind. bind looks up eleven required views by id
 * in a fixed order and builds the binding only when every one is found. The labeled block
 * missingId lets the first absent view jump straight to the throw with its id still in id, so the
 * error names that view. getRoot hands back the root that bind cast to FrameLayout.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

/**
 * Holds the views of the bz_potto_fragment layout, the potto screen, under a FrameLayout root.
 */
public final class BzPottoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout dailyStatusItemsContainer;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final DefaultCtaView placeholderButton;

  @NonNull
  public final FrameLayout placeholderCustomContainer;

  @NonNull
  public final DefaultCtaView placeholderDrawButton;

  @NonNull
  public final FrameLayout placeholderLayout;

  @NonNull
  public final ImageView pottoBackground;

  @NonNull
  public final CoordinatorLayout snackbarLocation;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialButton;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null; the
   * arguments are stored as given.
   */
  private BzPottoFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout dailyStatusItemsContainer, @NonNull FrameLayout nativeAdContainer, @NonNull DefaultCtaView placeholderButton, @NonNull FrameLayout placeholderCustomContainer, @NonNull DefaultCtaView placeholderDrawButton, @NonNull FrameLayout placeholderLayout, @NonNull ImageView pottoBackground, @NonNull CoordinatorLayout snackbarLocation, @NonNull TextView title, @NonNull ImageView tutorialButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dailyStatusItemsContainer = dailyStatusItemsContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderCustomContainer = placeholderCustomContainer;
    this.placeholderDrawButton = placeholderDrawButton;
    this.placeholderLayout = placeholderLayout;
    this.pottoBackground = pottoBackground;
    this.snackbarLocation = snackbarLocation;
    this.title = title;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzPottoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzPottoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bz_potto_fragment, parent, false);
    // attachToParent true needs a non-null parent, since the root is then added to it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzPottoFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById looks among rootView's descendants; a null sends control to
      // the throw below.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dailyStatusItemsContainer;
      LinearLayout dailyStatusItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusItemsContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      DefaultCtaView placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderCustomContainer;
      FrameLayout placeholderCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCustomContainer == null) {
        break missingId;
      }

      id = R.id.placeholderDrawButton;
      DefaultCtaView placeholderDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDrawButton == null) {
        break missingId;
      }

      id = R.id.placeholderLayout;
      FrameLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = ViewBindings.findChildViewById(rootView, id);
      if (pottoBackground == null) {
        break missingId;
      }

      id = R.id.snackbarLocation;
      CoordinatorLayout snackbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (snackbarLocation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      ImageView tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new BzPottoFragmentBinding((FrameLayout) rootView, backButton, dailyStatusItemsContainer, nativeAdContainer, placeholderButton, placeholderCustomContainer, placeholderDrawButton, placeholderLayout, pottoBackground, snackbarLocation, title, tutorialButton);
    }
    // getResourceName gives the full name, package:id/entry, so the message shows which view is
    // missing; this local may share the block label's name because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails binding at once rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
