/*
 * Declares the typed binding for the fragment_pick_share_rank layout. It exposes nineteen views as
 * public final fields and two bindable variables: a boxed Integer type and a
 * PickShareRankViewModel. Callers get an instance from the static inflate or bind factories, which
 * go through ViewDataBinding with the layout resource id. The setters are abstract, so a subclass
 * stores each value and arranges the rebind, while the getters here only read the protected fields
 * back.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ui.user.memberRank.PickShareRankViewModel;

public abstract class FragmentPickShareRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TextView earnBtn;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final TextView hitBtn;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView likeBtn;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final ConstraintLayout sortRoot;

  @NonNull
  public final TextView tvCntTitle;

  @NonNull
  public final TextView tvLikeTitle;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final ConstraintLayout weekFilterContainerBtn;

  @NonNull
  public final ImageView weekFilterImg;

  @NonNull
  public final TextView weekFilterTitle;

  @NonNull
  public final ConstraintLayout weekTypeFilterContainerBtn;

  @NonNull
  public final ImageView weekTypeFilterImg;

  @NonNull
  public final TextView weekTypeFilterTitle;

  /**
   * Boxed, so null stands for "not set"; getType returns null until a subclass stores a value.
   */
  @Bindable
  protected Integer mType;

  /**
   * Like mType, written by the subclass's setter and read back unchanged by getViewModel.
   */
  @Bindable
  protected PickShareRankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view is stored
   * exactly as passed, so the subclass must supply them in this parameter order with matching
   * types.
   */
  public FragmentPickShareRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnInfo, TextView earnBtn, TextView emptyView,
      ConstraintLayout filterContainer, TextView hitBtn, ConstraintLayout layoutTitle,
      TextView likeBtn, RecyclerView rankRecyclerView, ConstraintLayout sortRoot,
      TextView tvCntTitle, TextView tvLikeTitle, TextView tvNickTitle, TextView tvRankTitle,
      ConstraintLayout weekFilterContainerBtn, ImageView weekFilterImg, TextView weekFilterTitle,
      ConstraintLayout weekTypeFilterContainerBtn, ImageView weekTypeFilterImg,
      TextView weekTypeFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.earnBtn = earnBtn;
    this.emptyView = emptyView;
    this.filterContainer = filterContainer;
    this.hitBtn = hitBtn;
    this.layoutTitle = layoutTitle;
    this.likeBtn = likeBtn;
    this.rankRecyclerView = rankRecyclerView;
    this.sortRoot = sortRoot;
    this.tvCntTitle = tvCntTitle;
    this.tvLikeTitle = tvLikeTitle;
    this.tvNickTitle = tvNickTitle;
    this.tvRankTitle = tvRankTitle;
    this.weekFilterContainerBtn = weekFilterContainerBtn;
    this.weekFilterImg = weekFilterImg;
    this.weekFilterTitle = weekFilterTitle;
    this.weekTypeFilterContainerBtn = weekTypeFilterContainerBtn;
    this.weekTypeFilterImg = weekTypeFilterImg;
    this.weekTypeFilterTitle = weekTypeFilterTitle;
  }

  /**
   * Implementations store the value in mType; null is accepted.
   */
  public abstract void setType(@Nullable Integer type);

  /**
   * Implementations store the model in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable PickShareRankViewModel viewModel);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @Nullable
  public PickShareRankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component. With a
    // non-null root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pick_share_rank through inflateInternal and returns the binding
    // cast to this type. The component object is passed on unchanged.
    return ViewDataBinding.<FragmentPickShareRankBinding>inflateInternal(inflater, R.layout.fragment_pick_share_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickShareRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant also uses the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickShareRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, without parent layout
    // params.
    return ViewDataBinding.<FragmentPickShareRankBinding>inflateInternal(inflater, R.layout.fragment_pick_share_rank, null, false, component);
  }

  public static FragmentPickShareRankBinding bind(@NonNull View view) {
    // For an existing view, which must come from fragment_pick_share_rank for the cast to this
    // type to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickShareRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the layout id and casts it to this type.
    return (FragmentPickShareRankBinding)bind(component, view, R.layout.fragment_pick_share_rank);
  }
}
