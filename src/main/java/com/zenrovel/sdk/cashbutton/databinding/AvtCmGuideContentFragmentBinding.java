/*
 * Gives typed access to an ImageView and a TextView inside the avt_cm_guide_content_fragment
 * layout, whose root must be a FrameLayout. Both inflate overloads inflate the layout and end in
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each required
 * child and builds the instance only when both are present, so a returned binding never holds a
 * null field.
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

public final class AvtCmGuideContentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCmGaIvContent;

  @NonNull
  public final TextView avtCmGaTvDescription;

  /**
   * Private, so bind is the only caller, and every argument has already passed bind's null checks.
   */
  private AvtCmGuideContentFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCmGaIvContent, @NonNull TextView avtCmGaTvDescription) {
    this.rootView = rootView;
    this.avtCmGaIvContent = avtCmGaIvContent;
    this.avtCmGaTvDescription = avtCmGaTvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmGuideContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root gets no parent-derived
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmGuideContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout's own root rather than
    // the parent, which is what bind needs; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.avt_cm_guide_content_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmGuideContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that was not found.
    missingId: {
      // id is set before each lookup so the error path can name the exact view that failed; the
      // lookups stop at the first miss.
      id = R.id.avt_cm_ga_iv_content;
      ImageView avtCmGaIvContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCmGaIvContent == null) {
        break missingId;
      }

      id = R.id.avt_cm_ga_tv_description;
      TextView avtCmGaTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCmGaTvDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AvtCmGuideContentFragmentBinding((FrameLayout) rootView, avtCmGaIvContent, avtCmGaTvDescription);
    }
    // Reached only through break. For example, if the image is found but the text view is not, id
    // holds avt_cm_ga_tv_description, and getResourceName turns it into a name of the form
    // package:id/avt_cm_ga_tv_description for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
