/*
 * Gives callers direct, typed references to the views of the holder_ai_game layout, so they can
 * reach each view without looking it up by ID again. A concrete subclass fills every final field
 * once through the constructor. The static inflate and bind methods are the entry points: they
 * hand the layout ID to ViewDataBinding, which builds that subclass and returns it as this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every path
 * ends in one of the same two library calls.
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

/**
 * Abstract, so instances come only through inflate or bind; the fields are final, so a reference
 * read once stays valid for the life of the binding.
 */
public abstract class HolderAiGameBinding extends ViewDataBinding {
  /**
   * HolderAiGameBindingImpl fills this from slot 0 of the mapped views, which is the layout root
   * itself rather than a child with an ID.
   */
  @NonNull
  public final ConstraintLayout aiBodyStroke;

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
   * The five rate fields (win, draw, lose, under, over) share the StrikeTextView type, and each is
   * paired with its own ConstraintLayout container field.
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

  @NonNull
  public final CheckBox saveCheck;

  @NonNull
  public final ConstraintLayout scoreParent;

  @NonNull
  public final ConstraintLayout topInfoRoot;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View underLine;

  @NonNull
  public final TextView underOverScore;

  @NonNull
  public final LinearLayout wdlRoot;

  /**
   * The view arguments arrive in the same order as the fields are declared and are stored
   * unchanged; _localFieldCount tells ViewDataBinding how many observable fields it tracks, and
   * HolderAiGameBindingImpl passes 0.
   */
  public HolderAiGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiBodyStroke, View aiGameBar, TextView aiGameBettingType,
      ConstraintLayout aiGameContainer, TextView aiGameDate, TextView aiGameDeadlineImminent,
      ConstraintLayout aiGameDrawContainer, StrikeTextView aiGameDrawRate, ImageView aiGameHit,
      ConstraintLayout aiGameLoseContainer, StrikeTextView aiGameLoseRate, TextView aiGameNo,
      LinearLayout aiGameNormal, ConstraintLayout aiGameOverContainer,
      StrikeTextView aiGameOverRate, TextView aiGameReleaseDeadline, ConstraintLayout aiGameRoot,
      LinearLayout aiGameScoreInfo, ImageView aiGameTypeImage,
      ConstraintLayout aiGameUnderContainer, LinearLayout aiGameUnderOver,
      StrikeTextView aiGameUnderRate, ConstraintLayout aiGameWinContainer,
      StrikeTextView aiGameWinRate, TextView aiGamecancel, TextView awayTeamName,
      TextView awayTeamScore, TextView halfText, TextView homeTeamName, TextView homeTeamScore,
      LinearLayout layoutVs, CheckBox saveCheck, ConstraintLayout scoreParent,
      ConstraintLayout topInfoRoot, TextView tvVs, View underLine, TextView underOverScore,
      LinearLayout wdlRoot) {
    // Java requires the super call first, so the base binding knows its root and component before
    // any view field is assigned.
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

  /**
   * With attachToRoot true the inflated tree is added to root and root is used for layout
   * parameters; with false, root only supplies those parameters and the caller adds the view
   * later, as a RecyclerView holder needs.
   */
  @NonNull
  public static HolderAiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here and forwarded unchanged; inflateInternal inflates
   * R.layout.holder_ai_game and builds the binding class registered for that layout.
   */
  @NonNull
  @Deprecated
  public static HolderAiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAiGameBinding>inflateInternal(inflater, R.layout.holder_ai_game, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAiGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no
    // LayoutParams from its XML layout attributes, because the inflater has no parent to build
    // them from.
    return ViewDataBinding.<HolderAiGameBinding>inflateInternal(inflater, R.layout.holder_ai_game, null, false, component);
  }

  /**
   * The view must be the root of an already inflated holder_ai_game layout; the default component
   * is used.
   */
  public static HolderAiGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAiGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding and resolves the binding class from the layout ID,
    // hence the cast.
    return (HolderAiGameBinding)bind(component, view, R.layout.holder_ai_game);
  }
}
