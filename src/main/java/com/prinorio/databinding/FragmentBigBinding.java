/*
 * Abstract binding for the big fragment layout that exposes eight views as final fields: an
 * AppBarLayout, two Buttons, a RecyclerView, three ImageButtons and a LinearLayout. The protected
 * constructor sets each field once. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_big, and every bind overload casts the generic bind result for the same id.
 * Forms without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;

public abstract class FragmentBigBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout bigAppBar;

  @NonNull
  public final Button bigFilterRoundTypeBtn;

  @NonNull
  public final Button bigFilterTypeBtn;

  @NonNull
  public final RecyclerView bigRecyclerView;

  @NonNull
  public final ImageButton bigRefreshBtn;

  @NonNull
  public final ImageButton bigScrollToBottomBtn;

  @NonNull
  public final ImageButton bigScrollToTopBtn;

  @NonNull
  public final LinearLayout layoutSkeleton;

  /**
   * The two Button parameters sit together, and so do the three ImageButton parameters, so only
   * the order in which the subclass passes them decides which field gets which view.
   */
  protected FragmentBigBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout bigAppBar, Button bigFilterRoundTypeBtn, Button bigFilterTypeBtn, RecyclerView bigRecyclerView, ImageButton bigRefreshBtn, ImageButton bigScrollToBottomBtn, ImageButton bigScrollToTopBtn, LinearLayout layoutSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigAppBar = bigAppBar;
    this.bigFilterRoundTypeBtn = bigFilterRoundTypeBtn;
    this.bigFilterTypeBtn = bigFilterTypeBtn;
    this.bigRecyclerView = bigRecyclerView;
    this.bigRefreshBtn = bigRefreshBtn;
    this.bigScrollToBottomBtn = bigScrollToBottomBtn;
    this.bigScrollToTopBtn = bigScrollToTopBtn;
    this.layoutSkeleton = layoutSkeleton;
  }

  @NonNull
  public static FragmentBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the result is left unattached.
    return ViewDataBinding.<FragmentBigBinding>inflateInternal(inflater, R.layout.fragment_big, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are dropped until the view is added to
    // a container.
    return ViewDataBinding.<FragmentBigBinding>inflateInternal(inflater, R.layout.fragment_big, null, false, component);
  }

  public static FragmentBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from fragment_big.
    return (FragmentBigBinding)bind(component, view, R.layout.fragment_big);
  }
}
