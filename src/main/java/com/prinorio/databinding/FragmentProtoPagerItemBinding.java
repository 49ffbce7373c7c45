/*
 * Declares the public view references for the fragment_proto_pager_item layout and the static
 * entry points that return them. The inflate overloads inflate that layout by resource id through
 * the data binding library, and bind wraps a view already inflated from it. In both cases the
 * result is a concrete subclass whose constructor passes each mapped view to the protected
 * constructor here. The variants that take a component are deprecated, and the others pass
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentProtoPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnProtoFavor;

  @NonNull
  public final ConstraintLayout btnProtoSearch;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final View dividerFavor;

  @NonNull
  public final View dividerTeamSearch;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final AppCompatImageView ivTeamSearch;

  /**
   * The container of the five included skeleton rows; FragmentProtoPagerItemBindingImpl binds them
   * from slots 2 to 6 of its array.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutProtoSearchFavor;

  @NonNull
  public final ConstraintLayout layoutSearchEmpty;

  @NonNull
  public final ConstraintLayout layoutSearchTitle;

  @NonNull
  public final ConstraintLayout mainAllCheerContainer;

  @NonNull
  public final ImageView mainPickSharingBtn;

  @NonNull
  public final RecyclerView mainTotoRecyclerView;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvTeamSearch;

  @NonNull
  public final TextView tvTeamSearchWord;

  @NonNull
  public final ImageView videoContentBtn;

  /**
   * Called only by subclasses, with the views already cast from their binding array. There are six
   * ConstraintLayout parameters, so swapping two arguments still compiles but wires the wrong
   * view.
   */
  protected FragmentProtoPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnProtoFavor, ConstraintLayout btnProtoSearch, RecyclerView dateRecyclerView,
      View dividerFavor, View dividerTeamSearch, AppCompatImageView ivFavor,
      AppCompatImageView ivTeamSearch, LinearLayout layoutLoading, LinearLayout layoutMenu,
      ConstraintLayout layoutProtoSearchFavor, ConstraintLayout layoutSearchEmpty,
      ConstraintLayout layoutSearchTitle, ConstraintLayout mainAllCheerContainer,
      ImageView mainPickSharingBtn, RecyclerView mainTotoRecyclerView, TextView tvSearchCancel,
      TextView tvTeamSearch, TextView tvTeamSearchWord, ImageView videoContentBtn) {
    // _localFieldCount sizes the base class's observer slots; FragmentProtoPagerItemBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProtoFavor = btnProtoFavor;
    this.btnProtoSearch = btnProtoSearch;
    this.dateRecyclerView = dateRecyclerView;
    this.dividerFavor = dividerFavor;
    this.dividerTeamSearch = dividerTeamSearch;
    this.ivFavor = ivFavor;
    this.ivTeamSearch = ivTeamSearch;
    this.layoutLoading = layoutLoading;
    this.layoutMenu = layoutMenu;
    this.layoutProtoSearchFavor = layoutProtoSearchFavor;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchTitle = layoutSearchTitle;
    this.mainAllCheerContainer = mainAllCheerContainer;
    this.mainPickSharingBtn = mainPickSharingBtn;
    this.mainTotoRecyclerView = mainTotoRecyclerView;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTeamSearch = tvTeamSearch;
    this.tvTeamSearchWord = tvTeamSearchWord;
    this.videoContentBtn = videoContentBtn;
  }

  @NonNull
  public static FragmentProtoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with whatever component DataBindingUtil holds as the default, which is null unless
    // one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProtoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentProtoPagerItemBinding>inflateInternal(inflater, R.layout.fragment_proto_pager_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProtoPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so LayoutInflater ignores the root's XML layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProtoPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with a null parent and false.
    return ViewDataBinding.<FragmentProtoPagerItemBinding>inflateInternal(inflater, R.layout.fragment_proto_pager_item, null, false, component);
  }

  public static FragmentProtoPagerItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProtoPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding mapper returning this class's subtype for
    // R.layout.fragment_proto_pager_item.
    return (FragmentProtoPagerItemBinding)bind(component, view, R.layout.fragment_proto_pager_item);
  }
}
