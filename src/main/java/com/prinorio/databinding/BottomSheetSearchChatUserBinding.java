/*
 * Gives typed access to the views of the bottom_sheet_search_chat_user layout. Twelve final
 * fields, set once by the constructor, hold the title bar, search box, list and two empty-state
 * containers. Instances come either from inflating the layout with an inflate overload or from
 * wrapping an already inflated root with bind. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated component-taking ones, which do the work through
 * ViewDataBinding with this layout's resource id. BottomSheetSearchChatUserBindingImpl supplies
 * the concrete views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

/**
 * Abstract so that callers depend only on the view fields and factory methods, while the concrete
 * subclass decides which inflated view fills each field.
 */
public abstract class BottomSheetSearchChatUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyViewImage;

  @NonNull
  public final ConstraintLayout friendEmptyView;

  @NonNull
  public final ImageView friendViewImage;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView searchChatUserCloseBtn;

  @NonNull
  public final ConstraintLayout searchChatUserListContainer;

  @NonNull
  public final RecyclerView searchChatUserRecyclerView;

  @NonNull
  public final ConstraintLayout searchChatUserSearchContainer;

  @NonNull
  public final TextView searchChatUserText;

  @NonNull
  public final ImageView searchChatUserTextClear;

  @NonNull
  public final ConstraintLayout searchChatUserTitleContainer;

  @NonNull
  public final ConstraintLayout searchEmptyView;

  /**
   * Takes the views already located in the inflated tree, in the same order as the fields are
   * declared, and stores each in its final field. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public BottomSheetSearchChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyViewImage, ConstraintLayout friendEmptyView, ImageView friendViewImage,
      EditText inputEditText, ImageView searchChatUserCloseBtn,
      ConstraintLayout searchChatUserListContainer, RecyclerView searchChatUserRecyclerView,
      ConstraintLayout searchChatUserSearchContainer, TextView searchChatUserText,
      ImageView searchChatUserTextClear, ConstraintLayout searchChatUserTitleContainer,
      ConstraintLayout searchEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewImage = emptyViewImage;
    this.friendEmptyView = friendEmptyView;
    this.friendViewImage = friendViewImage;
    this.inputEditText = inputEditText;
    this.searchChatUserCloseBtn = searchChatUserCloseBtn;
    this.searchChatUserListContainer = searchChatUserListContainer;
    this.searchChatUserRecyclerView = searchChatUserRecyclerView;
    this.searchChatUserSearchContainer = searchChatUserSearchContainer;
    this.searchChatUserText = searchChatUserText;
    this.searchChatUserTextClear = searchChatUserTextClear;
    this.searchChatUserTitleContainer = searchChatUserTitleContainer;
    this.searchEmptyView = searchEmptyView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. Uses whatever default component is set on DataBindingUtil.
   */
  @NonNull
  public static BottomSheetSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchChatUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_chat_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static BottomSheetSearchChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchChatUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_chat_user, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_search_chat_user instead of inflating
   * a new tree; the view is expected to be that layout's root.
   */
  public static BottomSheetSearchChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchChatUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetSearchChatUserBinding)bind(component, view, R.layout.bottom_sheet_search_chat_user);
  }
}
