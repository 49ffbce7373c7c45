/*
 * Exposes the views of the odds_header layout as typed final fields and holds one bindable TopInfo
 * variable, which a concrete subclass turns into view content. Callers get an instance through the
 * static inflate or bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking overloads, and those hand the layout id
 * R.layout.odds_header to ViewDataBinding. Writing the variable goes through the abstract
 * setTopInfo, while getTopInfo only returns the stored field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;
import com.prinorio.ui.globalodd.model.TopInfo;

public abstract class OddsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline awayNameGuide;

  @NonNull
  public final Guideline homeNameGuide;

  @NonNull
  public final Guideline logoGuide1;

  @NonNull
  public final Guideline logoGuide2;

  @NonNull
  public final ImageView mImgHeaderHome;

  @NonNull
  public final ImageView mImgHeaderVisit;

  @NonNull
  public final ScoreTextView mTvBeforeState;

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
  protected TopInfo mTopInfo;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observable local fields;
   * the implementing class passes 0. Each view argument is stored unchanged, so the caller must
   * supply them in this exact parameter order.
   */
  public OddsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline awayNameGuide, Guideline homeNameGuide, Guideline logoGuide1, Guideline logoGuide2,
      ImageView mImgHeaderHome, ImageView mImgHeaderVisit, ScoreTextView mTvBeforeState,
      ScoreTextView mTvHeaderHomeScore, TextView mTvHeaderVS, ScoreTextView mTvHeaderVisitScore,
      StrokeTextView mTvHomeName, StrokeTextView mTvVisitName, TextView psData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayNameGuide = awayNameGuide;
    this.homeNameGuide = homeNameGuide;
    this.logoGuide1 = logoGuide1;
    this.logoGuide2 = logoGuide2;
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
   * Abstract so the concrete binding can both store the value and schedule a rebind; null is
   * accepted and is still bound to the views.
   */
  public abstract void setTopInfo(@Nullable TopInfo topInfo);

  @Nullable
  public TopInfo getTopInfo() {
    return mTopInfo;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OddsHeaderBinding>inflateInternal(inflater, R.layout.odds_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OddsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OddsHeaderBinding>inflateInternal(inflater, R.layout.odds_header, null, false, component);
  }

  /**
   * The view must already be the root of an inflated odds_header layout, because the lookup is
   * keyed on R.layout.odds_header.
   */
  public static OddsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OddsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<OddsHeaderBinding>bind(component, view, R.layout.odds_header);
  }
}
