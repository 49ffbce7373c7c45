/*
 * Holds typed references to the views of the list_item_live_comment layout, together with one
 * bindable value, a LiveCommentResponse.LiveCommentListItem. The view fields are set once in the
 * constructor. The item lives in a protected field that the getter returns and that a subclass
 * writes through setLiveCommentItem. The static bind and inflate methods pass the layout id to
 * ViewDataBinding and cast the result, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.network.respone.detail.LiveCommentResponse;

public abstract class ListItemLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  /**
   * The layout's own root ConstraintLayout, not the same thing as the root parameter of the
   * inflate methods, which is the parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamName;

  @Bindable
  protected LiveCommentResponse.LiveCommentListItem mLiveCommentItem;

  /**
   * Takes the views in this fixed order; swapping two of the TextView parameters still compiles
   * but binds each field to the wrong view.
   */
  public ListItemLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType, ConstraintLayout root, TextView tvComment, TextView tvCommentTime,
      TextView tvCommentTitle, TextView tvScore, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.root = root;
    this.tvComment = tvComment;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvScore = tvScore;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Abstract: the subclass stores the item in mLiveCommentItem, and getLiveCommentItem reads it
   * back from there.
   */
  public abstract void setLiveCommentItem(@Nullable LiveCommentResponse.LiveCommentListItem liveCommentItem);

  /**
   * Returns the item most recently set, or null if none has been set.
   */
  @Nullable
  public LiveCommentResponse.LiveCommentListItem getLiveCommentItem() {
    return mLiveCommentItem;
  }

  /**
   * Binds a view of this layout that has already been inflated, using the default component.
   */
  public static ListItemLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root and attachToRoot behave as they do for LayoutInflater.
   */
  @NonNull
  public static ListItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLiveCommentBinding)bind(component, view, R.layout.list_item_live_comment);
  }

  @Deprecated
  @NonNull
  public static ListItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemLiveCommentBinding)inflateInternal(inflater, R.layout.list_item_live_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemLiveCommentBinding)inflateInternal(inflater, R.layout.list_item_live_comment, null, false, component);
  }
}
