/*
 * Wraps one inflated bz_fragment_potto_result_dialog tree and exposes its five required child
 * views as fields. Both inflate overloads end in bind, which looks the views up in the
 * alphabetical order of their ids and throws on the first absent one, so a binding exists only
 * when all five are present.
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

/**
 * Holds the views of the bz_fragment_potto_result_dialog layout, the week's result, under a FrameLayout root.
 */
public final class BzFragmentPottoResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView pottoBackground;

  @NonNull
  public final LinearLayout resultNumbersView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so every binding comes through bind and its presence checks.
   */
  private BzFragmentPottoResultDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView descriptionView, @NonNull Button okButton, @NonNull ImageView pottoBackground, @NonNull LinearLayout resultNumbersView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.okButton = okButton;
    this.pottoBackground = pottoBackground;
    this.resultNumbersView = resultNumbersView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentPottoResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentPottoResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.bz_fragment_potto_result_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentPottoResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; example: if pottoBackground and titleView are both absent,
    // descriptionView and okButton are found, the break comes at pottoBackground with id set to
    // R.id.pottoBackground, and the last two lookups never run.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pottoBackground;
      ImageView pottoBackground = ViewBindings.findChildViewById(rootView, id);
      if (pottoBackground == null) {
        break missingId;
      }

      id = R.id.resultNumbersView;
      LinearLayout resultNumbersView = ViewBindings.findChildViewById(rootView, id);
      if (resultNumbersView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another class throws
      // ClassCastException here.
      return new BzFragmentPottoResultDialogBinding((FrameLayout) rootView, descriptionView, okButton, pottoBackground, resultNumbersView, titleView);
    }
    // getResourceName gives the view's package:type/entry name, so the message ends in
    // id/pottoBackground in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
