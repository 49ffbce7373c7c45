/*
 * Abstract binding for R.layout.layout_ai_game_low that exposes 31 views as public final fields.
 * They are nine TextViews, seven StrikeTextViews from the project's own view package, seven
 * ConstraintLayouts, four LinearLayouts, two ImageViews, one CheckBox and one plain View. The
 * protected constructor receives all of them from a subclass and stores them. Callers get an
 * instance through inflate, which builds a new tree, or through bind, which wraps an existing one;
 * each short overload adds the default binding component and forwards to a deprecated overload
 * that does the work.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.StrikeTextView;

public abstract class LayoutAiGameLowBinding extends ViewDataBinding {
  @NonNull
  public final View aiGameBar;

  @NonNull
  public final TextView aiGameBettingType;

  @NonNull
  public final ConstraintLayout aiGameContainer;

  @NonNull
  public final TextView aiGameDate;

  @NonNull
  public final TextView aiGameDeadlineImminent;

  @NonNull
  public final ConstraintLayout aiGameDrawContainer;

  /**
   * Declared as StrikeTextView rather than TextView, so callers can use that class's own members
   * without casting; the other six StrikeTextView fields follow the same rule.
   */
  @NonNull
  public final StrikeTextView aiGameDrawRate;

  @NonNull
  public final ImageView aiGameHit;

  @NonNull
  public final ConstraintLayout aiGameLoseContainer;

  @NonNull
  public final StrikeTextView aiGameLoseRate;

  @NonNull
  public final TextView aiGameNo;

  @NonNull
  public final LinearLayout aiGameNormal;

  @NonNull
  public final ConstraintLayout aiGameOverContainer;

  @NonNull
  public final StrikeTextView aiGameOverRate;

  @NonNull
  public final TextView aiGameReleaseDeadline;

  @NonNull
  public final LinearLayout aiGameScoreInfo;

  @NonNull
  public final ImageView aiGameTypeImage;

  @NonNull
  public final ConstraintLayout aiGameUnderContainer;

  @NonNull
  public final LinearLayout aiGameUnderOver;

  @NonNull
  public final StrikeTextView aiGameUnderRate;

  @NonNull
  public final ConstraintLayout aiGameWinContainer;

  @NonNull
  public final StrikeTextView aiGameWinRate;

  @NonNull
  public final StrikeTextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final StrikeTextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final LinearLayout layoutVs;

  @NonNull
  public final CheckBox saveCheck;

  @NonNull
  public final ConstraintLayout scoreParent;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView underOverScore;

  /**
   * Parameters follow the fields' alphabetical order. Because nine share TextView, seven
   * StrikeTextView and seven ConstraintLayout, swapping two arguments of the same type still
   * compiles but stores the wrong view in a field.
   */
  protected LayoutAiGameLowBinding(Object _bindingComponent, View _root, int _localFieldCount, View aiGameBar, TextView aiGameBettingType, ConstraintLayout aiGameContainer, TextView aiGameDate, TextView aiGameDeadlineImminent, ConstraintLayout aiGameDrawContainer, StrikeTextView aiGameDrawRate, ImageView aiGameHit, ConstraintLayout aiGameLoseContainer, StrikeTextView aiGameLoseRate, TextView aiGameNo, LinearLayout aiGameNormal, ConstraintLayout aiGameOverContainer, StrikeTextView aiGameOverRate, TextView aiGameReleaseDeadline, LinearLayout aiGameScoreInfo, ImageView aiGameTypeImage, ConstraintLayout aiGameUnderContainer, LinearLayout aiGameUnderOver, StrikeTextView aiGameUnderRate, ConstraintLayout aiGameWinContainer, StrikeTextView aiGameWinRate, StrikeTextView awayTeamName, TextView awayTeamScore, StrikeTextView homeTeamName, TextView homeTeamScore, LinearLayout layoutVs, CheckBox saveCheck, ConstraintLayout scoreParent, TextView tvVs, TextView underOverScore) {
    // The base constructor runs first, before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiGameBar = aiGameBar;
    this.aiGameBettingType = aiGameBettingType;
    this.aiGameContainer = aiGameContainer;
    this.aiGameDate = aiGameDate;
    this.aiGameDeadlineImminent = aiGameDeadlineImminent;
    this.aiGameDrawContainer = aiGameDrawContainer;
    this.aiGameDrawRate = aiGameDrawRate;
    this.aiGameHit = aiGameHit;
    this.aiGameLoseContainer = aiGameLoseContainer;
    this.aiGameLoseRate = aiGameLoseRate;
    this.aiGameNo = aiGameNo;
    this.aiGameNormal = aiGameNormal;
    this.aiGameOverContainer = aiGameOverContainer;
    this.aiGameOverRate = aiGameOverRate;
    this.aiGameReleaseDeadline = aiGameReleaseDeadline;
    this.aiGameScoreInfo = aiGameScoreInfo;
    this.aiGameTypeImage = aiGameTypeImage;
    this.aiGameUnderContainer = aiGameUnderContainer;
    this.aiGameUnderOver = aiGameUnderOver;
    this.aiGameUnderRate = aiGameUnderRate;
    this.aiGameWinContainer = aiGameWinContainer;
    this.aiGameWinRate = aiGameWinRate;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.layoutVs = layoutVs;
    this.saveCheck = saveCheck;
    this.scoreParent = scoreParent;
    this.tvVs = tvVs;
    this.underOverScore = underOverScore;
  }

  @NonNull
  public static LayoutAiGameLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component DataBindingUtil holds as default, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiGameLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and returns the binding typed
    // as this class.
    return ViewDataBinding.<LayoutAiGameLowBinding>inflateInternal(inflater, R.layout.layout_ai_game_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiGameLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiGameLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached.
    return ViewDataBinding.<LayoutAiGameLowBinding>inflateInternal(inflater, R.layout.layout_ai_game_low, null, false, component);
  }

  public static LayoutAiGameLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiGameLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (LayoutAiGameLowBinding)bind(component, view, R.layout.layout_ai_game_low);
  }
}
