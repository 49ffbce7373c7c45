/*
 * Holds typed references to the views of the list_item_live_comment_bs layout: comment and hitter
 * containers with their images and text, plus a LinearLayout named layoutHitterHistory. It
 * declares no bindable variables, and each view field is final and set once in the constructor.
 * The static bind and inflate methods hand the layout id to ViewDataBinding and cast the result to
 * this type. Where no component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ListItemLiveCommentBsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHitter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutHitter;

  @NonNull
  public final LinearLayout layoutHitterHistory;

  /**
   * The layout's own root ConstraintLayout, distinct from the parent passed as root to the inflate
   * methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHitter;

  /**
   * Takes the views in this fixed order; swapping two parameters of the same type, such as
   * layoutComment and layoutHitter, still compiles but attaches each field to the other view.
   */
  public ListItemLiveCommentBsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHitter, ImageView ivLogo, ConstraintLayout layoutComment,
      ConstraintLayout layoutHitter, LinearLayout layoutHitterHistory, ConstraintLayout root,
      TextView tvComment, TextView tvHitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHitter = ivHitter;
    this.ivLogo = ivLogo;
    this.layoutComment = layoutComment;
    this.layoutHitter = layoutHitter;
    this.layoutHitterHistory = layoutHitterHistory;
    this.root = root;
    this.tvComment = tvComment;
    this.tvHitter = tvHitter;
  }

  /**
   * Binds a view of this layout that has already been inflated, using the default component.
   */
  public static ListItemLiveCommentBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new views are added to root; a null root leaves the new root's
   * layout params unresolved.
   */
  @NonNull
  public static ListItemLiveCommentBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the general binding that bind returns is
   * cast to this type.
   */
  @Deprecated
  public static ListItemLiveCommentBsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLiveCommentBsBinding)bind(component, view, R.layout.list_item_live_comment_bs);
  }

  @Deprecated
  @NonNull
  public static ListItemLiveCommentBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemLiveCommentBsBinding)inflateInternal(inflater, R.layout.list_item_live_comment_bs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListItemLiveCommentBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveCommentBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot.
    return (ListItemLiveCommentBsBinding)inflateInternal(inflater, R.layout.list_item_live_comment_bs, null, false, component);
  }
}
