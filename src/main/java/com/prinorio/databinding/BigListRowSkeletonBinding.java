/*
 * Declares the binding for the big_list_row_skeleton layout. Public final fields hold its views,
 * and static factories inflate the layout or bind an existing view through the data binding
 * runtime, which builds the matching concrete binding. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.OutlinedTextView;

public abstract class BigListRowSkeletonBinding extends ViewDataBinding {

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final OutlinedTextView awayTeamScore;

  @NonNull
  public final View bigNo;

  @NonNull
  public final View boader;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final View gameDate;

  @NonNull
  public final View gameState;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final OutlinedTextView homeTeamScore;

  @NonNull
  public final View leagueName;

  @NonNull
  public final ConstraintLayout scoreRoot;

  @NonNull
  public final OutlinedTextView totoListLowOdds;

  @NonNull
  public final TextView tvVs;

  /**
   * _localFieldCount is the number of observables a subclass can register; the views are stored
   * exactly as received, so the subclass decides which mapped slot becomes which field.
   */
  public BigListRowSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OutlinedTextView awayTeamName, OutlinedTextView awayTeamScore, View bigNo, View boader,
      ConstraintLayout dataRoot, View gameDate, View gameState, OutlinedTextView homeTeamName,
      OutlinedTextView homeTeamScore, View leagueName, ConstraintLayout scoreRoot,
      OutlinedTextView totoListLowOdds, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.bigNo = bigNo;
    this.boader = boader;
    this.dataRoot = dataRoot;
    this.gameDate = gameDate;
    this.gameState = gameState;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.leagueName = leagueName;
    this.scoreRoot = scoreRoot;
    this.totoListLowOdds = totoListLowOdds;
    this.tvVs = tvVs;
  }

  @NonNull
  public static BigListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflated view stays detached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BigListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BigListRowSkeletonBinding bind(@NonNull View view) {
    // The view must have been inflated from big_list_row_skeleton for the cast in the deprecated
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.big_list_row_skeleton selects the layout the runtime inflates and binds.
    return ViewDataBinding.<BigListRowSkeletonBinding>inflateInternal(inflater, R.layout.big_list_row_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BigListRowSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BigListRowSkeletonBinding>inflateInternal(inflater, R.layout.big_list_row_skeleton, null, false, component);
  }

  @Deprecated
  public static BigListRowSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (BigListRowSkeletonBinding)bind(component, view, R.layout.big_list_row_skeleton);
  }
}
