/*
 * Binds one row of search_friend_list_row, exposing a ProfileFriendStateView btnFriendAdd, a
 * TextView nickName and a ConstraintLayout searchFriendListLowContainer. Static factories inflate
 * the row or wrap an already inflated one. Every path passes R.layout.search_friend_list_row to
 * ViewDataBinding, which builds the subclass that fills these three fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ProfileFriendStateView;

public abstract class SearchFriendListRowBinding extends ViewDataBinding {
  @NonNull
  public final ProfileFriendStateView btnFriendAdd;

  @NonNull
  public final TextView nickName;

  /**
   * searchFriendListLowContainer is a container inside the row, separate from the row's root view,
   * which the subclass holds.
   */
  @NonNull
  public final ConstraintLayout searchFriendListLowContainer;

  /**
   * Stores the views in the order the subclass casts them from bindings[1] to bindings[3];
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected SearchFriendListRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileFriendStateView btnFriendAdd, TextView nickName, ConstraintLayout searchFriendListLowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendAdd = btnFriendAdd;
    this.nickName = nickName;
    this.searchFriendListLowContainer = searchFriendListLowContainer;
  }

  @NonNull
  public static SearchFriendListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row take layout params from that parent
    // while leaving it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFriendListRowBinding>inflateInternal(inflater, R.layout.search_friend_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFriendListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchFriendListRowBinding>inflateInternal(inflater, R.layout.search_friend_list_row, null, false, component);
  }

  public static SearchFriendListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFriendListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this row type.
    return (SearchFriendListRowBinding)bind(component, view, R.layout.search_friend_list_row);
  }
}
