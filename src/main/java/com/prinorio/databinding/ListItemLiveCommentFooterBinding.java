/*
 * Wraps the footer row of a live comment list in a typed binding. Static inflate and bind
 * factories build an instance for the list_item_live_comment_footer layout. The only view it hands
 * out is the root ConstraintLayout, and it holds one bindable comment item for the subclass to
 * set. The overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call ViewDataBinding with the fixed layout id.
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
import com.prinorio.network.respone.detail.LiveCommentResponse;

public abstract class ListItemLiveCommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Written only through the subclass's setLiveCommentItem and read back by getLiveCommentItem; it
   * stays null until set.
   */
  @Bindable
  protected LiveCommentResponse.LiveCommentListItem mLiveCommentItem;

  public ListItemLiveCommentFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Subclasses decide what setting the item does; the getter below just returns the stored field.
   */
  public abstract void setLiveCommentItem(@Nullable LiveCommentResponse.LiveCommentListItem liveCommentItem);

  @Nullable
  public LiveCommentResponse.LiveCommentListItem getLiveCommentItem() {
    return mLiveCommentItem;
  }

  @NonNull
  public static ListItemLiveCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLiveCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLiveCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal and bind are given this same layout id, which ties every factory to one
    // layout. root supplies layout parameters, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<ListItemLiveCommentFooterBinding>inflateInternal(inflater, R.layout.list_item_live_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemLiveCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ListItemLiveCommentFooterBinding>inflateInternal(inflater, R.layout.list_item_live_comment_footer, null, false, component);
  }

  public static ListItemLiveCommentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveCommentFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveCommentFooterBinding)bind(component, view, R.layout.list_item_live_comment_footer);
  }
}
