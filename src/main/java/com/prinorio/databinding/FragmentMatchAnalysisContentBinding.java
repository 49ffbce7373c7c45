/*
 * Declares the binding type for the fragment_match_analysis_content layout. It holds final,
 * non-null references to nine views: an empty-state container with its image, a chip filter row
 * with three chips, a gap line, a RecyclerView and a skeleton container. The static inflate and
 * bind helpers hand the layout id to ViewDataBinding, which returns the concrete binding. The type
 * declares no bindable variables, so callers drive these views directly through the fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.prinorio.R;

public abstract class FragmentMatchAnalysisContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final ConstraintLayout matchAnalysisChipFilterContainer;

  @NonNull
  public final Chip matchAnalysisFilterChipLeague;

  @NonNull
  public final Chip matchAnalysisFilterChipProto;

  @NonNull
  public final Chip matchAnalysisFilterChipSports;

  @NonNull
  public final View matchAnalysisGapLine;

  @NonNull
  public final RecyclerView matchAnalysisRecyclerView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * Views arrive in the order a concrete subclass passes them and are stored unchanged.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
   */
  public FragmentMatchAnalysisContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyView, ImageView emptyViewImage,
      ConstraintLayout matchAnalysisChipFilterContainer, Chip matchAnalysisFilterChipLeague,
      Chip matchAnalysisFilterChipProto, Chip matchAnalysisFilterChipSports,
      View matchAnalysisGapLine, RecyclerView matchAnalysisRecyclerView,
      LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewImage = emptyViewImage;
    this.matchAnalysisChipFilterContainer = matchAnalysisChipFilterContainer;
    this.matchAnalysisFilterChipLeague = matchAnalysisFilterChipLeague;
    this.matchAnalysisFilterChipProto = matchAnalysisFilterChipProto;
    this.matchAnalysisFilterChipSports = matchAnalysisFilterChipSports;
    this.matchAnalysisGapLine = matchAnalysisGapLine;
    this.matchAnalysisRecyclerView = matchAnalysisRecyclerView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @NonNull
  public static FragmentMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and delegate to the
    // component-taking versions below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatchAnalysisContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the two-argument form below
    // always passes null and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_analysis_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_analysis_content, null, false, component);
  }

  @Deprecated
  public static FragmentMatchAnalysisContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.fragment_match_analysis_content being
    // this type.
    return (FragmentMatchAnalysisContentBinding)bind(component, view, R.layout.fragment_match_analysis_content);
  }
}
