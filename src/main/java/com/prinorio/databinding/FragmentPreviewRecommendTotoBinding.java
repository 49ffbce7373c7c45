/*
 * Declares the view fields for the toto-match preview layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_preview_recommend_toto, and each bind overload ends in ViewDataBinding.bind
 * with the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). FragmentPreviewRecommendTotoBindingImpl locates the views
 * and passes them through the constructor, which stores each one in a final field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.TotoContentView;

public abstract class FragmentPreviewRecommendTotoBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor, so it keeps the view found at inflate
   * time for the life of the binding.
   */
  @NonNull
  public final TotoContentView recommendTotoMatchAnalysisFirstContent;

  @NonNull
  public final TotoContentView recommendTotoMatchAnalysisSecondContent;

  @NonNull
  public final TotoContentView recommendTotoMatchAnalysisThirdContent;

  @NonNull
  public final ConstraintLayout recommendTotoMatchContainer;

  @NonNull
  public final ConstraintLayout recommendTotoMatchNextBtn;

  @NonNull
  public final ImageView recommendTotoMatchNextImg;

  @NonNull
  public final TextView recommendTotoMatchNextMaxPage;

  @NonNull
  public final TextView recommendTotoMatchNextPage;

  @NonNull
  public final TextView recommendTotoMatchNextText1;

  @NonNull
  public final TextView recommendTotoMatchNextText2;

  @NonNull
  public final TextView recommendTotoMatchNextText3;

  @NonNull
  public final TextView recommendTotoMatchNextText4;

  @NonNull
  public final LinearLayout recommendTotoMatchRecyclerView;

  @NonNull
  public final LinearLayout recommendTotoMatchSkeletonContainer;

  @NonNull
  public final TextView recommendTotoMatchTitle;

  @NonNull
  public final ConstraintLayout recommendTotoMatchTitleContainer;

  /**
   * Parameters after _localFieldCount follow the fields in alphabetical order, and a subclass must
   * pass its views in exactly that order. Swapping two views of the same type would still compile
   * but would bind the wrong view. _localFieldCount is the number of observable fields the
   * subclass tracks; FragmentPreviewRecommendTotoBindingImpl passes 0.
   */
  public FragmentPreviewRecommendTotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TotoContentView recommendTotoMatchAnalysisFirstContent,
      TotoContentView recommendTotoMatchAnalysisSecondContent,
      TotoContentView recommendTotoMatchAnalysisThirdContent,
      ConstraintLayout recommendTotoMatchContainer, ConstraintLayout recommendTotoMatchNextBtn,
      ImageView recommendTotoMatchNextImg, TextView recommendTotoMatchNextMaxPage,
      TextView recommendTotoMatchNextPage, TextView recommendTotoMatchNextText1,
      TextView recommendTotoMatchNextText2, TextView recommendTotoMatchNextText3,
      TextView recommendTotoMatchNextText4, LinearLayout recommendTotoMatchRecyclerView,
      LinearLayout recommendTotoMatchSkeletonContainer, TextView recommendTotoMatchTitle,
      ConstraintLayout recommendTotoMatchTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendTotoMatchAnalysisFirstContent = recommendTotoMatchAnalysisFirstContent;
    this.recommendTotoMatchAnalysisSecondContent = recommendTotoMatchAnalysisSecondContent;
    this.recommendTotoMatchAnalysisThirdContent = recommendTotoMatchAnalysisThirdContent;
    this.recommendTotoMatchContainer = recommendTotoMatchContainer;
    this.recommendTotoMatchNextBtn = recommendTotoMatchNextBtn;
    this.recommendTotoMatchNextImg = recommendTotoMatchNextImg;
    this.recommendTotoMatchNextMaxPage = recommendTotoMatchNextMaxPage;
    this.recommendTotoMatchNextPage = recommendTotoMatchNextPage;
    this.recommendTotoMatchNextText1 = recommendTotoMatchNextText1;
    this.recommendTotoMatchNextText2 = recommendTotoMatchNextText2;
    this.recommendTotoMatchNextText3 = recommendTotoMatchNextText3;
    this.recommendTotoMatchNextText4 = recommendTotoMatchNextText4;
    this.recommendTotoMatchRecyclerView = recommendTotoMatchRecyclerView;
    this.recommendTotoMatchSkeletonContainer = recommendTotoMatchSkeletonContainer;
    this.recommendTotoMatchTitle = recommendTotoMatchTitle;
    this.recommendTotoMatchTitleContainer = recommendTotoMatchTitleContainer;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentPreviewRecommendTotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and a null root gives a detached view.
   */
  @NonNull
  public static FragmentPreviewRecommendTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped through to inflateInternal; the non-deprecated overloads
   * supply the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewRecommendTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewRecommendTotoBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_toto, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument inflate with a null root and attachToRoot false, but takes an
   * explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentPreviewRecommendTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewRecommendTotoBinding>inflateInternal(inflater, R.layout.fragment_preview_recommend_toto, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_preview_recommend_toto, using the default
   * component.
   */
  public static FragmentPreviewRecommendTotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewRecommendTotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this layout's binding class, so the view
    // should be the root of that layout.
    return (FragmentPreviewRecommendTotoBinding)bind(component, view, R.layout.fragment_preview_recommend_toto);
  }
}
