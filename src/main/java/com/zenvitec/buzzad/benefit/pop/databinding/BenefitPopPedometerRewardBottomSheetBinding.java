/*
 * Wraps one inflated benefit_pop_pedometer_reward_bottom_sheet tree and exposes its four required
 * child views as fields. Either inflate overload ends in bind, which looks up each id in turn and
 * returns a binding only when all four are present, otherwise throwing with the name of the first
 * absent one.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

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

import com.zenvitec.buzzad.benefit.pop.R;

/**
 * View binding of the pedometer's reward bottom sheet: the milestone's image, title and description.
 */
public final class BenefitPopPedometerRewardBottomSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imagePedometerReward;

  @NonNull
  public final TextView textPedometerRewardTitle;

  @NonNull
  public final TextView textPedometerRewardDescription;

  /**
   * Public, so callers can pass views directly and skip the presence checks that bind performs.
   */
  public BenefitPopPedometerRewardBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView imagePedometerReward, @NonNull TextView textPedometerRewardTitle, @NonNull TextView textPedometerRewardDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imagePedometerReward = imagePedometerReward;
    this.textPedometerRewardTitle = textPedometerRewardTitle;
    this.textPedometerRewardDescription = textPedometerRewardDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitPopPedometerRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitPopPedometerRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the view; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.benefit_pop_pedometer_reward_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitPopPedometerRewardBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if textPedometerRewardTitle is absent, closeButton and imagePedometerReward are
    // found, id becomes R.id.textPedometerRewardTitle, and the break skips the description lookup.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imagePedometerReward;
      ImageView imagePedometerReward = ViewBindings.findChildViewById(rootView, id);
      if (imagePedometerReward == null) {
        break missingId;
      }

      id = R.id.textPedometerRewardTitle;
      TextView textPedometerRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPedometerRewardTitle == null) {
        break missingId;
      }

      id = R.id.textPedometerRewardDescription;
      TextView textPedometerRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPedometerRewardDescription == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another class throws
      // ClassCastException here.
      return new BenefitPopPedometerRewardBottomSheetBinding((FrameLayout) rootView, closeButton, imagePedometerReward, textPedometerRewardTitle, textPedometerRewardDescription);
    }
    // Converts the numeric id to its resource name, so the message ends in
    // id/textPedometerRewardTitle in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
