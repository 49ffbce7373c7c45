/*
 * Declares the typed view handles for the fragment_toto_jp layout together with static factories.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing root view. The nine public fields, among them the filter
 * buttons, the list and the refresh and scroll buttons, are set once by the constructor and never
 * reassigned.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;

public abstract class FragmentTotoJpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final AppBarLayout totoJPAppBar;

  @NonNull
  public final ConstraintLayout totoJPFilterContainer;

  @NonNull
  public final Button totoJPFilterRoundTypeBtn;

  @NonNull
  public final Button totoJPFilterTypeBtn;

  @NonNull
  public final RecyclerView totoJPRecyclerView;

  @NonNull
  public final ImageButton totoJPRefreshBtn;

  @NonNull
  public final ImageButton totoJPScrollToBottomBtn;

  @NonNull
  public final ImageButton totoJPScrollToTopBtn;

  /**
   * Subclasses must pass the views in this order after the component, root and observed-field
   * count. Each argument goes straight into the final field of the same name.
   */
  public FragmentTotoJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSkeleton, AppBarLayout totoJPAppBar, ConstraintLayout totoJPFilterContainer,
      Button totoJPFilterRoundTypeBtn, Button totoJPFilterTypeBtn, RecyclerView totoJPRecyclerView,
      ImageButton totoJPRefreshBtn, ImageButton totoJPScrollToBottomBtn,
      ImageButton totoJPScrollToTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSkeleton = layoutSkeleton;
    this.totoJPAppBar = totoJPAppBar;
    this.totoJPFilterContainer = totoJPFilterContainer;
    this.totoJPFilterRoundTypeBtn = totoJPFilterRoundTypeBtn;
    this.totoJPFilterTypeBtn = totoJPFilterTypeBtn;
    this.totoJPRecyclerView = totoJPRecyclerView;
    this.totoJPRefreshBtn = totoJPRefreshBtn;
    this.totoJPScrollToBottomBtn = totoJPScrollToBottomBtn;
    this.totoJPScrollToTopBtn = totoJPScrollToTopBtn;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only lends
   * layout parameters and the caller attaches the returned view.
   */
  @NonNull
  public static FragmentTotoJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTotoJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoJpBinding>inflateInternal(inflater, R.layout.fragment_toto_jp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentTotoJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTotoJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoJpBinding>inflateInternal(inflater, R.layout.fragment_toto_jp, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_toto_jp; the generic bind result is cast to
   * this type.
   */
  public static FragmentTotoJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotoJpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTotoJpBinding)bind(component, view, R.layout.fragment_toto_jp);
  }
}
