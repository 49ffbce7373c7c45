/*
 * Wraps one inflated bz_fragment_opt_in_and_show_pop tree under a LinearLayout root and exposes
 * its seven required child views as fields. Both inflate overloads end in bind, which looks the
 * views up in the alphabetical order of their ids and throws on the first one absent, so a binding
 * exists only when the layout has them all.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BzFragmentOptInAndShowPopBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView permissionLayoutDescription;

  @NonNull
  public final ImageView permissionSwitch;

  @NonNull
  public final ImageView popIconImage;

  @NonNull
  public final FrameLayout popIconLayout;

  /**
   * Private, so every binding comes through bind and its presence checks.
   */
  private BzFragmentOptInAndShowPopBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull LinearLayout permissionLayout, @NonNull TextView permissionLayoutDescription, @NonNull ImageView permissionSwitch, @NonNull ImageView popIconImage, @NonNull FrameLayout popIconLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.permissionLayout = permissionLayout;
    this.permissionLayoutDescription = permissionLayoutDescription;
    this.permissionSwitch = permissionSwitch;
    this.popIconImage = popIconImage;
    this.popIconLayout = popIconLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentOptInAndShowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentOptInAndShowPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.bz_fragment_opt_in_and_show_pop, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentOptInAndShowPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view is reported: if both confirmButton and popIconLayout are
    // absent, the break happens at confirmButton with id set to R.id.confirmButton, and
    // popIconLayout is never searched.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches below rootView and returns null for an absent id; a view of
      // another class under the id throws ClassCastException on assignment.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionLayoutDescription;
      TextView permissionLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayoutDescription == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      ImageView permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.popIconImage;
      ImageView popIconImage = ViewBindings.findChildViewById(rootView, id);
      if (popIconImage == null) {
        break missingId;
      }

      id = R.id.popIconLayout;
      FrameLayout popIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (popIconLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another class throws
      // ClassCastException here.
      return new BzFragmentOptInAndShowPopBinding((LinearLayout) rootView, cancelButton, confirmButton, permissionLayout, permissionLayoutDescription, permissionSwitch, popIconImage, popIconLayout);
    }
    // getResourceName gives the view's package:type/entry name, so the message ends in
    // id/confirmButton in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
