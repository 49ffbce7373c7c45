/*
 * Exposes the views of the activity_preview_detail layout as final fields and offers static
 * factories that either inflate that layout or wrap a root already inflated from it. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those hand this layout's id to the base class's inflateInternal or bind. A
 * concrete subclass supplies every constructor argument, so each field is set once and never
 * reassigned.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinorio.R;
import com.prinorio.base.BaseWebView;

/**
 * Abstract because view lookup and the dirty-flag rebinding cycle live in a subclass; callers get
 * instances only through the static factories.
 */
public abstract class ActivityPreviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout previewDetailAnalystContainer;

  @NonNull
  public final ConstraintLayout previewDetailAnalystGradeContainer;

  @NonNull
  public final TextView previewDetailAnalystGradeContentOne;

  @NonNull
  public final TextView previewDetailAnalystGradeContentThree;

  @NonNull
  public final TextView previewDetailAnalystGradeContentTwo;

  @NonNull
  public final TextView previewDetailAnalystGradeEmptyMsg;

  @NonNull
  public final TextView previewDetailAnalystName;

  @NonNull
  public final ImageView previewDetailAnalystProfile;

  @NonNull
  public final ConstraintLayout previewDetailAnalystPushBtn;

  @NonNull
  public final TextView previewDetailAnalystPushTitle;

  @NonNull
  public final FragmentContainerView previewDetailRecommendContainer;

  @NonNull
  public final NestedScrollView svNested;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View totoContentGapLine;

  @NonNull
  public final BaseWebView wvPreviewDetail;

  /**
   * Takes the views in alphabetical order of field name, not layout order. Many share a type, so a
   * subclass that swaps two TextViews still compiles but fills the wrong fields. _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  public ActivityPreviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout previewDetailAnalystContainer,
      ConstraintLayout previewDetailAnalystGradeContainer,
      TextView previewDetailAnalystGradeContentOne,
      TextView previewDetailAnalystGradeContentThree, TextView previewDetailAnalystGradeContentTwo,
      TextView previewDetailAnalystGradeEmptyMsg, TextView previewDetailAnalystName,
      ImageView previewDetailAnalystProfile, ConstraintLayout previewDetailAnalystPushBtn,
      TextView previewDetailAnalystPushTitle,
      FragmentContainerView previewDetailRecommendContainer, NestedScrollView svNested, View toolbar,
      View totoContentGapLine, BaseWebView wvPreviewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewDetailAnalystContainer = previewDetailAnalystContainer;
    this.previewDetailAnalystGradeContainer = previewDetailAnalystGradeContainer;
    this.previewDetailAnalystGradeContentOne = previewDetailAnalystGradeContentOne;
    this.previewDetailAnalystGradeContentThree = previewDetailAnalystGradeContentThree;
    this.previewDetailAnalystGradeContentTwo = previewDetailAnalystGradeContentTwo;
    this.previewDetailAnalystGradeEmptyMsg = previewDetailAnalystGradeEmptyMsg;
    this.previewDetailAnalystName = previewDetailAnalystName;
    this.previewDetailAnalystProfile = previewDetailAnalystProfile;
    this.previewDetailAnalystPushBtn = previewDetailAnalystPushBtn;
    this.previewDetailAnalystPushTitle = previewDetailAnalystPushTitle;
    this.previewDetailRecommendContainer = previewDetailRecommendContainer;
    this.svNested = svNested;
    this.toolbar = toolbar;
    this.totoContentGapLine = totoContentGapLine;
    this.wvPreviewDetail = wvPreviewDetail;
  }

  @NonNull
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it as this type;
    // component is passed through as is and may be null.
    return ViewDataBinding.<ActivityPreviewDetailBinding>inflateInternal(inflater, R.layout.activity_preview_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewDetailBinding>inflateInternal(inflater, R.layout.activity_preview_detail, null, false, component);
  }

  public static ActivityPreviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityPreviewDetailBinding)bind(component, view, R.layout.activity_preview_detail);
  }
}
