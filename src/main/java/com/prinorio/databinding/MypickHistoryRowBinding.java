/*
 * Abstract binding for the mypick_history_row layout that holds final references to the row's
 * constraint layouts and text views, which a subclass supplies through the constructor once the
 * layout is inflated or bound. All static bind and inflate methods resolve to the framework's bind
 * or inflateInternal with R.layout.mypick_history_row and cast the result to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). No bindable variables are
 * declared, so callers fill the text views directly through the public fields.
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

public abstract class MypickHistoryRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout mConstraintResult;

  @NonNull
  public final ConstraintLayout mDrawView;

  @NonNull
  public final TextView mTvAwayName;

  @NonNull
  public final TextView mTvAwayScore;

  @NonNull
  public final TextView mTvCenter;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvGameState;

  @NonNull
  public final TextView mTvHomeName;

  @NonNull
  public final TextView mTvHomeScore;

  @NonNull
  public final TextView mTvLeague;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvResult;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvVS;

  /**
   * _localFieldCount goes up to ViewDataBinding, which sizes its observed-field slots from it.
   * Each view argument is stored once in a final field and never reassigned.
   */
  public MypickHistoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout18, ConstraintLayout mConstraintResult,
      ConstraintLayout mDrawView, TextView mTvAwayName, TextView mTvAwayScore, TextView mTvCenter,
      TextView mTvDate, TextView mTvGameState, TextView mTvHomeName, TextView mTvHomeScore,
      TextView mTvLeague, TextView mTvLeft, TextView mTvResult, TextView mTvRight, TextView mTvVS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout18 = constraintLayout18;
    this.mConstraintResult = mConstraintResult;
    this.mDrawView = mDrawView;
    this.mTvAwayName = mTvAwayName;
    this.mTvAwayScore = mTvAwayScore;
    this.mTvCenter = mTvCenter;
    this.mTvDate = mTvDate;
    this.mTvGameState = mTvGameState;
    this.mTvHomeName = mTvHomeName;
    this.mTvHomeScore = mTvHomeScore;
    this.mTvLeague = mTvLeague;
    this.mTvLeft = mTvLeft;
    this.mTvResult = mTvResult;
    this.mTvRight = mTvRight;
    this.mTvVS = mTvVS;
  }

  /**
   * Binds an already-inflated view with the default component; the lookup and cast happen in the
   * two-argument overload.
   */
  public static MypickHistoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies the layout parameters and, when attachToRoot is
   * true, becomes the row's parent.
   */
  @NonNull
  public static MypickHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypickHistoryRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the framework returning the binding registered for mypick_history_row.
    return (MypickHistoryRowBinding)bind(bindingComponent, view, R.layout.mypick_history_row);
  }

  @Deprecated
  @NonNull
  public static MypickHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MypickHistoryRowBinding)inflateInternal(inflater, R.layout.mypick_history_row, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static MypickHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypickHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MypickHistoryRowBinding)inflateInternal(inflater, R.layout.mypick_history_row, null, false, bindingComponent);
  }
}
