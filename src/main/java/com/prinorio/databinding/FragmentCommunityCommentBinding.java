/*
 * Exposes the fragment_community_comment layout as a typed binding with an empty-state view, a
 * RecyclerView and a top-move view. It declares no variables, so it offers only view access. Each
 * inflate and bind overload resolves to the same layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentCommunityCommentBinding extends ViewDataBinding {
  @NonNull
  public final View fragmentCommunityCommentEmptyView;

  @NonNull
  public final RecyclerView fragmentCommunityCommentRecyclerView;

  @NonNull
  public final View fragmentCommunityCommentTopMove;

  /**
   * Views come in already located by the subclass and stay fixed for the life of the binding.
   */
  protected FragmentCommunityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, View fragmentCommunityCommentEmptyView, RecyclerView fragmentCommunityCommentRecyclerView, View fragmentCommunityCommentTopMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommunityCommentEmptyView = fragmentCommunityCommentEmptyView;
    this.fragmentCommunityCommentRecyclerView = fragmentCommunityCommentRecyclerView;
    this.fragmentCommunityCommentTopMove = fragmentCommunityCommentTopMove;
  }

  @NonNull
  public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached and without parent layout params.
    return ViewDataBinding.<FragmentCommunityCommentBinding>inflateInternal(inflater, R.layout.fragment_community_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCommunityCommentBinding>inflateInternal(inflater, R.layout.fragment_community_comment, null, false, component);
  }

  public static FragmentCommunityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_community_comment.
    return (FragmentCommunityCommentBinding)bind(component, view, R.layout.fragment_community_comment);
  }
}
