/*
 * Holds typed references to the views of the fragment_toto_content layout, and creates them either
 * by inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding base method that receives this layout id. The overloads that
 * take no component argument pass DataBindingUtil's default component. The eight view fields are
 * set once in the constructor and never change afterwards.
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

/**
 * Abstract, so a concrete subclass decides which inflated view goes to which constructor
 * parameter; the static factories below return the result typed as this class.
 */
public abstract class FragmentTotoContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  @NonNull
  public final ConstraintLayout totoContentChipFilterContainer;

  @NonNull
  public final Chip totoContentFilterChipGameType;

  @NonNull
  public final Chip totoContentFilterChipSports;

  @NonNull
  public final View totoContentGapLine;

  @NonNull
  public final RecyclerView totoContentRecyclerView;

  /**
   * The base class receives the component, root and local field count before any view field is
   * assigned; _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentTotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView emptyViewImage, LinearLayout skeletonViewContainer,
      ConstraintLayout totoContentChipFilterContainer, Chip totoContentFilterChipGameType,
      Chip totoContentFilterChipSports, View totoContentGapLine,
      RecyclerView totoContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewImage = emptyViewImage;
    this.skeletonViewContainer = skeletonViewContainer;
    this.totoContentChipFilterContainer = totoContentChipFilterContainer;
    this.totoContentFilterChipGameType = totoContentFilterChipGameType;
    this.totoContentFilterChipSports = totoContentFilterChipSports;
    this.totoContentGapLine = totoContentGapLine;
    this.totoContentRecyclerView = totoContentRecyclerView;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when it is false, root only
   * supplies layout parameters, in the usual LayoutInflater way.
   */
  @NonNull
  public static FragmentTotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoContentBinding>inflateInternal(inflater, R.layout.fragment_toto_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentTotoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoContentBinding>inflateInternal(inflater, R.layout.fragment_toto_content, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout's hierarchy; the cast in the overload below
   * assumes the base method built a binding for fragment_toto_content.
   */
  public static FragmentTotoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotoContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotoContentBinding)bind(component, view, R.layout.fragment_toto_content);
  }
}
