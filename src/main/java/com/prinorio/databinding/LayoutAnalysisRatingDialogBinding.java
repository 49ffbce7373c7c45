/*
 * Declares typed handles for the fourteen id-carrying views of the layout_analysis_rating_dialog
 * layout and the static factories that create such a binding. The views mix platform widgets, an
 * EditText, an AnalysisPickView and a MaterialRatingBar. Each is a public final field set once in
 * the protected constructor, so callers read them directly without lookups by id. Inflating the
 * layout, with or without a parent, and binding an existing root both pass
 * R.layout.layout_analysis_rating_dialog to ViewDataBinding, which builds the concrete binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAnalysisRatingDialogBinding extends ViewDataBinding {
  public final android.widget.LinearLayout analysisRatingBtnContainer;

  public final android.widget.TextView analysisRatingCancelBtn;

  public final androidx.constraintlayout.widget.ConstraintLayout analysisRatingContentContainer;

  public final android.widget.TextView analysisRatingContentTitle;

  public final android.widget.EditText analysisRatingEditText;

  public final android.view.View analysisRatingLine;

  public final com.prinorio.custom.view.AnalysisPickView analysisRatingPickView;

  public final android.widget.ImageView analysisRatingProfileImg;

  public final android.widget.TextView analysisRatingProfileTitle;

  /**
   * Typed as the MaterialRatingBar widget from the me.zhanghai library, so the layout must declare
   * that class for the cast in the concrete binding to succeed.
   */
  public final me.zhanghai.android.materialratingbar.MaterialRatingBar analysisRatingStarBar;

  public final android.widget.TextView analysisRatingStartContent;

  public final android.widget.TextView analysisRatingSummitBtn;

  public final android.widget.TextView analysisRatingTextCount;

  public final android.widget.TextView analysisRatingTitle;

  /**
   * Only subclasses call this; parameters are in name order and each view is stored unchanged in
   * the field of the same name.
   */
  protected LayoutAnalysisRatingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout analysisRatingBtnContainer,
      android.widget.TextView analysisRatingCancelBtn,
      androidx.constraintlayout.widget.ConstraintLayout analysisRatingContentContainer,
      android.widget.TextView analysisRatingContentTitle,
      android.widget.EditText analysisRatingEditText, android.view.View analysisRatingLine,
      com.prinorio.custom.view.AnalysisPickView analysisRatingPickView,
      android.widget.ImageView analysisRatingProfileImg,
      android.widget.TextView analysisRatingProfileTitle,
      me.zhanghai.android.materialratingbar.MaterialRatingBar analysisRatingStarBar,
      android.widget.TextView analysisRatingStartContent,
      android.widget.TextView analysisRatingSummitBtn, android.widget.TextView analysisRatingTextCount,
      android.widget.TextView analysisRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisRatingBtnContainer = analysisRatingBtnContainer;
    this.analysisRatingCancelBtn = analysisRatingCancelBtn;
    this.analysisRatingContentContainer = analysisRatingContentContainer;
    this.analysisRatingContentTitle = analysisRatingContentTitle;
    this.analysisRatingEditText = analysisRatingEditText;
    this.analysisRatingLine = analysisRatingLine;
    this.analysisRatingPickView = analysisRatingPickView;
    this.analysisRatingProfileImg = analysisRatingProfileImg;
    this.analysisRatingProfileTitle = analysisRatingProfileTitle;
    this.analysisRatingStarBar = analysisRatingStarBar;
    this.analysisRatingStartContent = analysisRatingStartContent;
    this.analysisRatingSummitBtn = analysisRatingSummitBtn;
    this.analysisRatingTextCount = analysisRatingTextCount;
    this.analysisRatingTitle = analysisRatingTitle;
  }

  @NonNull
  public static LayoutAnalysisRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default DataBindingComponent; attachToParent true adds the new root to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysisRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes what is inflated and the generic argument sets the return type.
    return androidx.databinding.ViewDataBinding.<LayoutAnalysisRatingDialogBinding>inflateInternal(inflater, R.layout.layout_analysis_rating_dialog, root, attachToParent, component);
  }

  @NonNull
  public static LayoutAnalysisRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysisRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attach false: the returned root is detached and has no parent layout
    // parameters yet.
    return androidx.databinding.ViewDataBinding.<LayoutAnalysisRatingDialogBinding>inflateInternal(inflater, R.layout.layout_analysis_rating_dialog, null, false, component);
  }

  public static LayoutAnalysisRatingDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalysisRatingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general type, hence the cast; view should be the root of a
    // layout_analysis_rating_dialog layout.
    return (LayoutAnalysisRatingDialogBinding)bind(component, view, R.layout.layout_analysis_rating_dialog);
  }
}
