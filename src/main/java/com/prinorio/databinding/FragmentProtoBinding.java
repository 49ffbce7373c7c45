/*
 * Declares the typed holder for the fragment_proto layout: each public final field holds one view
 * from that layout, and mViewModel holds the bound ProtoViewModel. Callers get an instance in one
 * of two ways. inflate builds the view tree from R.layout.fragment_proto, while bind wraps a view
 * that is already inflated. Both go through ViewDataBinding, using the default binding component
 * unless one is passed. setViewModel is abstract, so the subclass decides how the model is stored
 * and when the views refresh.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.VariableButtonView;
import com.prinorio.ui.main.sportstoto.ProtoViewModel;

public abstract class FragmentProtoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnProtoFavor;

  @NonNull
  public final ConstraintLayout btnProtoSearch;

  @NonNull
  public final View dividerFavor;

  @NonNull
  public final View dividerFilterAndBtn;

  @NonNull
  public final View dividerTeamSearch;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final AppCompatImageView ivTeamSearch;

  @NonNull
  public final ConstraintLayout layoutSearchTitle;

  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final AppBarLayout protoAppBar;

  @NonNull
  public final RecyclerView protoDateRecyclerView;

  @NonNull
  public final LinearLayout protoDetailColumnBtn;

  @NonNull
  public final ConstraintLayout protoDetailColumnContainer;

  @NonNull
  public final ConstraintLayout protoFilterContainer;

  @NonNull
  public final Button protoFilterGameTypeBtn;

  @NonNull
  public final Button protoFilterRoundTypeBtn;

  @NonNull
  public final RecyclerView protoRecyclerView;

  @NonNull
  public final ImageButton protoRefreshBtn;

  @NonNull
  public final ImageButton protoScrollToBottomBtn;

  @NonNull
  public final ImageButton protoScrollToTopBtn;

  @NonNull
  public final CollapsingToolbarLayout protoSearchPinContainer;

  @NonNull
  public final VariableButtonView protoVariableBtnContainer;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvTeamSearch;

  @NonNull
  public final TextView tvTeamSearchWord;

  /**
   * Set through setViewModel; getViewModel returns it unchanged, and it is null until a model is
   * set.
   */
  @Bindable
  protected ProtoViewModel mViewModel;

  public FragmentProtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnProtoFavor, ConstraintLayout btnProtoSearch, View dividerFavor,
      View dividerFilterAndBtn, View dividerTeamSearch, AppCompatImageView ivFavor,
      AppCompatImageView ivTeamSearch, ConstraintLayout layoutSearchTitle,
      LinearLayout layoutSkeleton, AppBarLayout protoAppBar, RecyclerView protoDateRecyclerView,
      LinearLayout protoDetailColumnBtn, ConstraintLayout protoDetailColumnContainer,
      ConstraintLayout protoFilterContainer, Button protoFilterGameTypeBtn,
      Button protoFilterRoundTypeBtn, RecyclerView protoRecyclerView, ImageButton protoRefreshBtn,
      ImageButton protoScrollToBottomBtn, ImageButton protoScrollToTopBtn,
      CollapsingToolbarLayout protoSearchPinContainer, VariableButtonView protoVariableBtnContainer,
      TextView tvFavor, TextView tvSearchCancel, TextView tvTeamSearch, TextView tvTeamSearchWord) {
    // _localFieldCount is the number of observable slots the subclass registers listeners in. The
    // view arguments arrive already located in the inflated tree and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProtoFavor = btnProtoFavor;
    this.btnProtoSearch = btnProtoSearch;
    this.dividerFavor = dividerFavor;
    this.dividerFilterAndBtn = dividerFilterAndBtn;
    this.dividerTeamSearch = dividerTeamSearch;
    this.ivFavor = ivFavor;
    this.ivTeamSearch = ivTeamSearch;
    this.layoutSearchTitle = layoutSearchTitle;
    this.layoutSkeleton = layoutSkeleton;
    this.protoAppBar = protoAppBar;
    this.protoDateRecyclerView = protoDateRecyclerView;
    this.protoDetailColumnBtn = protoDetailColumnBtn;
    this.protoDetailColumnContainer = protoDetailColumnContainer;
    this.protoFilterContainer = protoFilterContainer;
    this.protoFilterGameTypeBtn = protoFilterGameTypeBtn;
    this.protoFilterRoundTypeBtn = protoFilterRoundTypeBtn;
    this.protoRecyclerView = protoRecyclerView;
    this.protoRefreshBtn = protoRefreshBtn;
    this.protoScrollToBottomBtn = protoScrollToBottomBtn;
    this.protoScrollToTopBtn = protoScrollToTopBtn;
    this.protoSearchPinContainer = protoSearchPinContainer;
    this.protoVariableBtnContainer = protoVariableBtnContainer;
    this.tvFavor = tvFavor;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTeamSearch = tvTeamSearch;
    this.tvTeamSearchWord = tvTeamSearchWord;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null clears the model, and the
   * bound views then fall back to their default values.
   */
  public abstract void setViewModel(@Nullable ProtoViewModel viewModel);

  @Nullable
  public ProtoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_proto and casts the binding created for it. When
    // attachToRoot is true, the new root is added to root.
    return ViewDataBinding.<FragmentProtoBinding>inflateInternal(inflater, R.layout.fragment_proto, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentProtoBinding>inflateInternal(inflater, R.layout.fragment_proto, null, false, component);
  }

  /**
   * The view must be the root of a fragment_proto layout, because the binding is looked up by that
   * layout id.
   */
  public static FragmentProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_proto, so a view from another
    // layout does not yield this type.
    return (FragmentProtoBinding)bind(component, view, R.layout.fragment_proto);
  }
}
