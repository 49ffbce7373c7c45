/*
 * Declares the typed binding for the fragment_pick_list_new layout. It exposes sixteen views as
 * public final fields and a bindable PickListViewModel. Callers get an instance through the static
 * inflate or bind factories. Those factories go through ViewDataBinding with the layout resource
 * id, and the binding returned is a subclass that fills the fields and implements setViewModel.
 * getViewModel returns whatever the subclass last stored, or null before any model is set.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.prinorio.R;
import com.prinorio.custom.view.CircleImageView;
import com.prinorio.ui.main.freepick.pickshare.PickListViewModel;

public abstract class FragmentPickListNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final ConstraintLayout layoutGuidePopup;

  @NonNull
  public final CheckBox lockCheck;

  @NonNull
  public final ConstraintLayout lockRoot;

  @NonNull
  public final Chip pickFilterChip;

  @NonNull
  public final ConstraintLayout pickListEmptyContainer;

  @NonNull
  public final RecyclerView pickListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pickListSwipeRefresh;

  @NonNull
  public final ImageView pickListTopBtn;

  @NonNull
  public final Chip pickSortChip;

  @NonNull
  public final Chip pickTagChip;

  @NonNull
  public final ConstraintLayout roundRoot;

  @NonNull
  public final AppCompatTextView tvGuidePopup;

  @NonNull
  public final ConstraintLayout underLine;

  @NonNull
  public final TextView weekTitle;

  @NonNull
  public final CircleImageView writeBtn;

  /**
   * Written only by the subclass's setViewModel; this class just reads it back in getViewModel.
   */
  @Bindable
  protected PickListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch;
   * FragmentPickListNewBindingImpl passes 5. Each view argument is stored as given, and the
   * subclass supplies them from its mapped bindings array, so argument order must match parameter
   * order exactly.
   */
  public FragmentPickListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterRoot, ConstraintLayout layoutGuidePopup, CheckBox lockCheck,
      ConstraintLayout lockRoot, Chip pickFilterChip, ConstraintLayout pickListEmptyContainer,
      RecyclerView pickListRecyclerView, SwipeRefreshLayout pickListSwipeRefresh,
      ImageView pickListTopBtn, Chip pickSortChip, Chip pickTagChip, ConstraintLayout roundRoot,
      AppCompatTextView tvGuidePopup, ConstraintLayout underLine, TextView weekTitle,
      CircleImageView writeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRoot = filterRoot;
    this.layoutGuidePopup = layoutGuidePopup;
    this.lockCheck = lockCheck;
    this.lockRoot = lockRoot;
    this.pickFilterChip = pickFilterChip;
    this.pickListEmptyContainer = pickListEmptyContainer;
    this.pickListRecyclerView = pickListRecyclerView;
    this.pickListSwipeRefresh = pickListSwipeRefresh;
    this.pickListTopBtn = pickListTopBtn;
    this.pickSortChip = pickSortChip;
    this.pickTagChip = pickTagChip;
    this.roundRoot = roundRoot;
    this.tvGuidePopup = tvGuidePopup;
    this.underLine = underLine;
    this.weekTitle = weekTitle;
    this.writeBtn = writeBtn;
  }

  /**
   * Implementations must store the model and schedule a rebind so views pick up its values; null
   * is allowed.
   */
  public abstract void setViewModel(@Nullable PickListViewModel viewModel);

  @Nullable
  public PickListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPickListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil. When root is non-null and attachToRoot is false, root supplies layout
    // params only.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pick_list_new and returns its binding cast to
    // this type. The component object is passed through unchanged.
    return ViewDataBinding.<FragmentPickListNewBinding>inflateInternal(inflater, R.layout.fragment_pick_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant also uses the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, without layout params
    // from any parent.
    return ViewDataBinding.<FragmentPickListNewBinding>inflateInternal(inflater, R.layout.fragment_pick_list_new, null, false, component);
  }

  public static FragmentPickListNewBinding bind(@NonNull View view) {
    // Use bind for a view that already exists; it must have been inflated from
    // fragment_pick_list_new for the cast to this type to hold.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against the layout id and casts the result to this
    // type.
    return (FragmentPickListNewBinding)bind(component, view, R.layout.fragment_pick_list_new);
  }
}
