/*
 * Wraps one inflated benefit_pop_pedometer_history_fragment tree and exposes its twelve required
 * child views as fields, so they are found once rather than looked up again. Both inflate
 * overloads end in bind, which checks each id in turn and either returns a filled binding or
 * throws naming the first absent view. The fields are set only in the constructor, so a binding
 * stays tied to the tree it was built from, and each inflate call yields a new tree and a new
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerBarChartView;

/**
 * View binding of the pedometer's step history screen: today's steps, the last 7 and 30 days, and
 * the ad list.
 */
public final class BenefitPopPedometerHistoryFragmentBinding implements ViewBinding {
  /**
   * The layout's top view itself, not looked up by id; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialButton;

  @NonNull
  public final TextView textStepCount;

  @NonNull
  public final LinearLayout layoutStepHistory;

  @NonNull
  public final TextView textRecent7DaysTitle;

  @NonNull
  public final TextView textRecent7DaysSteps;

  @NonNull
  public final PedometerBarChartView barChartWeek;

  @NonNull
  public final TextView textRecent30DaysTitle;

  @NonNull
  public final TextView textRecent30DaysSteps;

  @NonNull
  public final PedometerBarChartView barChartMonth;

  @NonNull
  public final RecyclerView nativeAdContainer;

  /**
   * Public, so a caller can build a binding from views it already holds; that path skips bind's
   * presence checks, and the NonNull marks are annotations only.
   */
  public BenefitPopPedometerHistoryFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull ImageView tutorialButton, @NonNull TextView textStepCount, @NonNull LinearLayout layoutStepHistory, @NonNull TextView textRecent7DaysTitle, @NonNull TextView textRecent7DaysSteps, @NonNull PedometerBarChartView barChartWeek, @NonNull TextView textRecent30DaysTitle, @NonNull TextView textRecent30DaysSteps, @NonNull PedometerBarChartView barChartMonth, @NonNull RecyclerView nativeAdContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.tutorialButton = tutorialButton;
    this.textStepCount = textStepCount;
    this.layoutStepHistory = layoutStepHistory;
    this.textRecent7DaysTitle = textRecent7DaysTitle;
    this.textRecent7DaysSteps = textRecent7DaysSteps;
    this.barChartWeek = barChartWeek;
    this.textRecent30DaysTitle = textRecent30DaysTitle;
    this.textRecent30DaysSteps = textRecent30DaysSteps;
    this.barChartMonth = barChartMonth;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitPopPedometerHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitPopPedometerHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout params from the parent; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.benefit_pop_pedometer_history_fragment, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static BenefitPopPedometerHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the failed view.
    // Example: if only barChartMonth is absent, the first ten lookups succeed, id holds
    // R.id.barChartMonth at the break, and nativeAdContainer is never searched.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; a view of another class under this id throws ClassCastException
      // on assignment.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.textStepCount;
      TextView textStepCount = ViewBindings.findChildViewById(rootView, id);
      if (textStepCount == null) {
        break missingId;
      }

      id = R.id.layoutStepHistory;
      LinearLayout layoutStepHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepHistory == null) {
        break missingId;
      }

      id = R.id.textRecent7DaysTitle;
      TextView textRecent7DaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecent7DaysTitle == null) {
        break missingId;
      }

      id = R.id.textRecent7DaysSteps;
      TextView textRecent7DaysSteps = ViewBindings.findChildViewById(rootView, id);
      if (textRecent7DaysSteps == null) {
        break missingId;
      }

      id = R.id.barChartWeek;
      PedometerBarChartView barChartWeek = ViewBindings.findChildViewById(rootView, id);
      if (barChartWeek == null) {
        break missingId;
      }

      id = R.id.textRecent30DaysTitle;
      TextView textRecent30DaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecent30DaysTitle == null) {
        break missingId;
      }

      id = R.id.textRecent30DaysSteps;
      TextView textRecent30DaysSteps = ViewBindings.findChildViewById(rootView, id);
      if (textRecent30DaysSteps == null) {
        break missingId;
      }

      id = R.id.barChartMonth;
      PedometerBarChartView barChartMonth = ViewBindings.findChildViewById(rootView, id);
      if (barChartMonth == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      RecyclerView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new BenefitPopPedometerHistoryFragmentBinding((LinearLayout) rootView, backButton, title, tutorialButton, textStepCount, layoutStepHistory, textRecent7DaysTitle, textRecent7DaysSteps, barChartWeek, textRecent30DaysTitle, textRecent30DaysSteps, barChartMonth, nativeAdContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/barChartMonth in the example above instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
