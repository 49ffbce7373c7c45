/*
 * Declares the view handles and the item variable for the item_lounge_home_rank layout, plus
 * static entry points that inflate or bind that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call the base class
 * with R.layout.item_lounge_home_rank and cast the result. Callers hand a RankResponse.RankItem to
 * setItem, which the subclass implements to store it and schedule a rebind, and getItem reads back
 * the stored value.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.RankResponse;

public abstract class ItemLoungeHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rankRoot;

  @NonNull
  public final TextView soccerRankBtn;

  /**
   * Kept in this base class so getItem can read it; only the subclass's setItem writes it.
   */
  @Bindable
  protected RankResponse.RankItem mItem;

  /**
   * The two views arrive in alphabetical order of field name, which the subclass's casts must
   * follow.
   */
  public ItemLoungeHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rankRoot, TextView soccerRankBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRoot = rankRoot;
    this.soccerRankBtn = soccerRankBtn;
  }

  /**
   * The returned binding's item stays null until setItem is called.
   */
  public static ItemLoungeHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoungeHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoungeHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds for this layout to this type.
    return (ItemLoungeHomeRankBinding)bind(component, view, R.layout.item_lounge_home_rank);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoungeHomeRankBinding)inflateInternal(inflater, R.layout.item_lounge_home_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoungeHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return (ItemLoungeHomeRankBinding)inflateInternal(inflater, R.layout.item_lounge_home_rank, null, false, component);
  }

  @Nullable
  public RankResponse.RankItem getItem() {
    return mItem;
  }

  /**
   * Subclasses must store the item and request a rebind so the button text and background follow
   * it.
   */
  public abstract void setItem(@Nullable RankResponse.RankItem item);
}
