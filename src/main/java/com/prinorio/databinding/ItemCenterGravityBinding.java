/*
 * Gives typed access to the item_center_gravity layout through a public gameScoreRoot view and two
 * bindable strings, gameNo and title, which a subclass writes into text views. The inflate
 * overloads build the tree from that layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already inflated from it. The forms without a component forward
 * DataBindingUtil's default component. Values reach the screen through the abstract setters, while
 * the getters only return the last stored field.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemCenterGravityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameScoreRoot;

  /**
   * Holds the value exactly as given, including null; the subclass setter marks it dirty.
   */
  @Bindable
  protected String mGameNo;

  @Bindable
  protected String mTitle;

  protected ItemCenterGravityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout gameScoreRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameScoreRoot = gameScoreRoot;
  }

  /**
   * Implementations record the change and schedule a rebind rather than touching views directly.
   */
  public abstract void setGameNo(@Nullable String gameNo);

  @Nullable
  public String getGameNo() {
    return mGameNo;
  }

  /**
   * Works like setGameNo but uses its own dirty bit, so the two values can update independently.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemCenterGravityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterGravityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCenterGravityBinding>inflateInternal(inflater, R.layout.item_center_gravity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCenterGravityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterGravityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new tree is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCenterGravityBinding>inflateInternal(inflater, R.layout.item_center_gravity, null, false, component);
  }

  public static ItemCenterGravityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCenterGravityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_center_gravity.
    return (ItemCenterGravityBinding)bind(component, view, R.layout.item_center_gravity);
  }
}
