/*
 * Holds typed references to the five views of the fragment_analyst_member layout: three Material
 * Chips (MyAnalyst, Sort and Sports), a RecyclerView and a TextView named emptyView. Its static
 * methods inflate R.layout.fragment_analyst_member or attach to an existing root. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which do the work. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.prinorio.R;

public abstract class FragmentAnalystMemberBinding extends ViewDataBinding {
  @NonNull
  public final Chip analystMemberFilterChipMyAnalyst;

  @NonNull
  public final Chip analystMemberFilterChipSort;

  @NonNull
  public final Chip analystMemberFilterChipSports;

  @NonNull
  public final RecyclerView analystMemberRecyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * The three chips share one type, so their argument order is the only thing tying each one to
   * the right view. That order is MyAnalyst, Sort, Sports, alphabetical by field name.
   */
  protected FragmentAnalystMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip analystMemberFilterChipMyAnalyst, Chip analystMemberFilterChipSort, Chip analystMemberFilterChipSports, RecyclerView analystMemberRecyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystMemberFilterChipMyAnalyst = analystMemberFilterChipMyAnalyst;
    this.analystMemberFilterChipSort = analystMemberFilterChipSort;
    this.analystMemberFilterChipSports = analystMemberFilterChipSports;
    this.analystMemberRecyclerView = analystMemberRecyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalystMemberBinding>inflateInternal(inflater, R.layout.fragment_analyst_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalystMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnalystMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentAnalystMemberBinding>inflateInternal(inflater, R.layout.fragment_analyst_member, null, false, component);
  }

  public static FragmentAnalystMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalystMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_analyst_member root; the cast narrows the base result to
    // this type.
    return (FragmentAnalystMemberBinding)bind(component, view, R.layout.fragment_analyst_member);
  }
}
