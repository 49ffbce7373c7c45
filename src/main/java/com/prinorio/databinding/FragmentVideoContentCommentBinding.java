/*
 * Gives typed access to the three views of the video comment layout: an empty-message text, a
 * top-move icon and a comment list. It also provides factories that inflate that layout or bind a
 * view already inflated from it. A subclass resolves the views and passes them to the protected
 * constructor, and they are exposed as public final fields. Overloads without a component use
 * DataBindingUtil's default component and delegate, so every path targets
 * fragment_video_content_comment.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentVideoContentCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final ImageView topMove;

  @NonNull
  public final RecyclerView videoCommentRecyclerView;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array, or a
   * field would hold the wrong view.
   */
  protected FragmentVideoContentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyMsg, ImageView topMove, RecyclerView videoCommentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsg = emptyMsg;
    this.topMove = topMove;
    this.videoCommentRecyclerView = videoCommentRecyclerView;
  }

  @NonNull
  public static FragmentVideoContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout params and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoContentCommentBinding>inflateInternal(inflater, R.layout.fragment_video_content_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoContentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoContentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no container layout
    // params.
    return ViewDataBinding.<FragmentVideoContentCommentBinding>inflateInternal(inflater, R.layout.fragment_video_content_comment, null, false, component);
  }

  public static FragmentVideoContentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoContentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_video_content_comment. A view from another
    // layout would not give this type.
    return (FragmentVideoContentCommentBinding)bind(component, view, R.layout.fragment_video_content_comment);
  }
}
