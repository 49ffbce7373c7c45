/*
 * Holds typed references to 38 views of the holder_mypick_game layout as public final fields, so
 * callers can reach each view directly. A subclass supplies every view through the protected
 * constructor, which stores each argument in the field of the same name. Callers build instances
 * with the static inflate methods or attach to an existing tree with bind; the overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(). The fields include
 * ConstraintLayout and LinearLayout containers, TextViews, ImageViews, a CheckBox, plain Views and
 * the project's StrikeTextView.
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

public abstract class HolderMypickGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiBodyStroke;

  /**
   * Typed only as View, so only base View calls such as changing visibility are available without
   * a cast.
   */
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
   * One of five StrikeTextView fields, along with aiGameLoseRate, aiGameOverRate, aiGameUnderRate
   * and aiGameWinRate; every other text field here is a plain TextView.
   */
  @NonNull
  public final StrikeTextView aiGameDrawRate;

  /**
   * One of two ImageView fields; the other is aiGameTypeImage.
   */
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
  public final ConstraintLayout aiGameRoot;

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
  public final TextView aiGamecancel;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView halfText;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final LinearLayout layoutVs;

  /**
   * The only CheckBox here, so its checked state can be read or set directly through the
   * CompoundButton API.
   */
  @NonNull
  public final CheckBox saveCheck;

  @NonNull
  public final ConstraintLayout scoreParent;

  @NonNull
  public final ConstraintLayout topInfoRoot;

  @NonNull
  public final TextView tvVs;

  /**
   * A plain View like aiGameBar, with no text or layout methods without a cast.
   */
  @NonNull
  public final View underLine;

  @NonNull
  public final TextView underOverScore;

  @NonNull
  public final LinearLayout wdlRoot;

  /**
   * The parameters follow the order in which the fields are declared. Many neighbouring parameters
   * share a type, such as TextView or ConstraintLayout, so a subclass that passes a view in the
   * wrong place can still compile but will bind the wrong view to a field.
   */
  protected HolderMypickGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aiBodyStroke, View aiGameBar, TextView aiGameBettingType, ConstraintLayout aiGameContainer, TextView aiGameDate, TextView aiGameDeadlineImminent, ConstraintLayout aiGameDrawContainer, StrikeTextView aiGameDrawRate, ImageView aiGameHit, ConstraintLayout aiGameLoseContainer, StrikeTextView aiGameLoseRate, TextView aiGameNo, LinearLayout aiGameNormal, ConstraintLayout aiGameOverContainer, StrikeTextView aiGameOverRate, TextView aiGameReleaseDeadline, ConstraintLayout aiGameRoot, LinearLayout aiGameScoreInfo, ImageView aiGameTypeImage, ConstraintLayout aiGameUnderContainer, LinearLayout aiGameUnderOver, StrikeTextView aiGameUnderRate, ConstraintLayout aiGameWinContainer, StrikeTextView aiGameWinRate, TextView aiGamecancel, TextView awayTeamName, TextView awayTeamScore, TextView halfText, TextView homeTeamName, TextView homeTeamScore, LinearLayout layoutVs, CheckBox saveCheck, ConstraintLayout scoreParent, ConstraintLayout topInfoRoot, TextView tvVs, View underLine, TextView underOverScore, LinearLayout wdlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiBodyStroke = aiBodyStroke;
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
    this.aiGameRoot = aiGameRoot;
    this.aiGameScoreInfo = aiGameScoreInfo;
    this.aiGameTypeImage = aiGameTypeImage;
    this.aiGameUnderContainer = aiGameUnderContainer;
    this.aiGameUnderOver = aiGameUnderOver;
    this.aiGameUnderRate = aiGameUnderRate;
    this.aiGameWinContainer = aiGameWinContainer;
    this.aiGameWinRate = aiGameWinRate;
    this.aiGamecancel = aiGamecancel;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.halfText = halfText;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.layoutVs = layoutVs;
    this.saveCheck = saveCheck;
    this.scoreParent = scoreParent;
    this.topInfoRoot = topInfoRoot;
    this.tvVs = tvVs;
    this.underLine = underLine;
    this.underOverScore = underOverScore;
    this.wdlRoot = wdlRoot;
  }

  @NonNull
  public static HolderMypickGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMypickGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached, and root only shapes its layout parameters.
    return ViewDataBinding.<HolderMypickGameBinding>inflateInternal(inflater, R.layout.holder_mypick_game, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMypickGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMypickGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is built without a parent, so no layout parameters from a parent apply.
    return ViewDataBinding.<HolderMypickGameBinding>inflateInternal(inflater, R.layout.holder_mypick_game, null, false, component);
  }

  public static HolderMypickGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMypickGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from holder_mypick_game.
    return (HolderMypickGameBinding)bind(component, view, R.layout.holder_mypick_game);
  }
}
