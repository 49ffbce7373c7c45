/*
 * Declares the typed view handles for the fragment_toto_in_game_detail layout and the static ways
 * to obtain them. Each inflate overload builds the layout and each bind overload wraps an existing
 * view, all ending in ViewDataBinding calls cast to this type. The five public fields are filled
 * once by the constructor and never change afterwards.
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

import com.prinorio.R;

public abstract class FragmentTotoInGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final View analysisInGameDetailGapLine;

  @NonNull
  public final RecyclerView analysisInGameDetailRecyclerView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * Subclasses pass the views in this parameter order after the component, root and observed-field
   * count. Each view goes into a final field, so the handles stay fixed for the binding's life.
   */
  public FragmentTotoInGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analysisInGameDetailGapLine, RecyclerView analysisInGameDetailRecyclerView,
      ConstraintLayout emptyView, ImageView emptyViewImage, LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisInGameDetailGapLine = analysisInGameDetailGapLine;
    this.analysisInGameDetailRecyclerView = analysisInGameDetailRecyclerView;
    this.emptyView = emptyView;
    this.emptyViewImage = emptyViewImage;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentTotoInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTotoInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_toto_in_game_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static FragmentTotoInGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTotoInGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_toto_in_game_detail, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_toto_in_game_detail; the result of the generic bind is
   * cast to this type.
   */
  public static FragmentTotoInGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotoInGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotoInGameDetailBinding)bind(component, view, R.layout.fragment_toto_in_game_detail);
  }
}
