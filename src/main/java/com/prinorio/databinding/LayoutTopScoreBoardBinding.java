/*
 * Holds typed references to the nine views of layout_top_score_board, including two ScoreTextView
 * and two StrokeTextView widgets. It also holds a bindable TopScoreInfo view model. Unlike the two
 * section bindings, this one declares a variable. setViewModel is abstract, so a concrete subclass
 * must store the model and schedule updates. getViewModel returns whatever was last stored there.
 * The static inflate and bind overloads go through ViewDataBinding with the layout_top_score_board
 * id. They fall back to DataBindingUtil's default component when none is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;
import com.prinorio.ui.detail.liveComment.TopScoreInfo;

public abstract class LayoutTopScoreBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImgHeaderHome;

  @NonNull
  public final ImageView mImgHeaderVisit;

  @NonNull
  public final TextView mTvBeforeState;

  /**
   * ScoreTextView is a project widget; how it renders scores lives in its own class, not here.
   */
  @NonNull
  public final ScoreTextView mTvHeaderHomeScore;

  @NonNull
  public final TextView mTvHeaderVS;

  @NonNull
  public final ScoreTextView mTvHeaderVisitScore;

  @NonNull
  public final StrokeTextView mTvHomeName;

  @NonNull
  public final StrokeTextView mTvVisitName;

  @NonNull
  public final TextView psData;

  @Bindable
  protected TopScoreInfo mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments must
   * keep this parameter order.
   */
  public LayoutTopScoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgHeaderHome, ImageView mImgHeaderVisit, TextView mTvBeforeState,
      ScoreTextView mTvHeaderHomeScore, TextView mTvHeaderVS, ScoreTextView mTvHeaderVisitScore,
      StrokeTextView mTvHomeName, StrokeTextView mTvVisitName, TextView psData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgHeaderHome = mImgHeaderHome;
    this.mImgHeaderVisit = mImgHeaderVisit;
    this.mTvBeforeState = mTvBeforeState;
    this.mTvHeaderHomeScore = mTvHeaderHomeScore;
    this.mTvHeaderVS = mTvHeaderVS;
    this.mTvHeaderVisitScore = mTvHeaderVisitScore;
    this.mTvHomeName = mTvHomeName;
    this.mTvVisitName = mTvVisitName;
    this.psData = psData;
  }

  /**
   * The annotation allows null. Whatever the subclass stores here is what getViewModel later
   * returns.
   */
  public abstract void setViewModel(@Nullable TopScoreInfo viewModel);

  @Nullable
  public TopScoreInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTopScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, giving a detached view built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent and whether to attach, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root during inflation. With
    // false, root only supplies layout params.
    return ViewDataBinding.<LayoutTopScoreBoardBinding>inflateInternal(inflater, R.layout.layout_top_score_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTopScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null root and no attaching.
    return ViewDataBinding.<LayoutTopScoreBoardBinding>inflateInternal(inflater, R.layout.layout_top_score_board, null, false, component);
  }

  public static LayoutTopScoreBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopScoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_top_score_board inflation; the view model
    // still has to be set afterwards.
    return (LayoutTopScoreBoardBinding)bind(component, view, R.layout.layout_top_score_board);
  }
}
