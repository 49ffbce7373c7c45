/*
 * Abstract binding for the other-user history layout. It exposes nine views of that layout as
 * public final fields, among them a FrameLayout, a LinearLayout, a RecyclerView, a plain View and
 * five TextViews, and it has no bindable variables. The generated subclass supplies the views to
 * the constructor by position. Callers get an instance from the inflate overloads for
 * R.layout.fragment_other_user_history or from bind on a view already inflated from that layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentOtherUserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView otherHistoryRecyclerView;

  @NonNull
  public final TextView recentReplyEmptyMsg;

  @NonNull
  public final View recentReplyTopMove;

  @NonNull
  public final TextView tvCheer;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvVideoComment;

  /**
   * Views are bound by position, not by name, so the subclass's super call must list them in
   * exactly this order. _localFieldCount is passed straight to the base class.
   */
  public FragmentOtherUserHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout historyContainer, LinearLayout linearContainer,
      RecyclerView otherHistoryRecyclerView, TextView recentReplyEmptyMsg, View recentReplyTopMove,
      TextView tvCheer, TextView tvComment, TextView tvPost, TextView tvVideoComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyContainer = historyContainer;
    this.linearContainer = linearContainer;
    this.otherHistoryRecyclerView = otherHistoryRecyclerView;
    this.recentReplyEmptyMsg = recentReplyEmptyMsg;
    this.recentReplyTopMove = recentReplyTopMove;
    this.tvCheer = tvCheer;
    this.tvComment = tvComment;
    this.tvPost = tvPost;
    this.tvVideoComment = tvVideoComment;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static FragmentOtherUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserHistoryBinding>inflateInternal(inflater, R.layout.fragment_other_user_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentOtherUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserHistoryBinding>inflateInternal(inflater, R.layout.fragment_other_user_history, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The layout id tells the library which binding
   * class to create, and the result is cast to this type.
   */
  public static FragmentOtherUserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherUserHistoryBinding)bind(component, view, R.layout.fragment_other_user_history);
  }
}
