/*
 * Wraps one inflated bz_fragment_custom_inapp_landing tree under a LinearLayout root and exposes
 * its three required child views as fields. Both inflate overloads end in bind, which looks each
 * view up by id and throws, naming the first one absent, before any binding is built.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BzFragmentCustomInappLandingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding can only come from inflate or bind, both of which check that every
   * required view exists.
   */
  private BzFragmentCustomInappLandingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout layoutToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.layoutToolbar = layoutToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentCustomInappLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentCustomInappLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the parent, if any, supplies only layout params.
    View root = inflater.inflate(R.layout.bz_fragment_custom_inapp_landing, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentCustomInappLandingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the id whose view was not
    // found; with layoutToolbar absent, the message names layoutToolbar and title is never
    // searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BzFragmentCustomInappLandingBinding((LinearLayout) rootView, backButton, layoutToolbar, title);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
