/*
 * Exposes the logo image, comment text and time text of the comment_admin_row layout as public
 * final fields, set once by the constructor, and gives static inflate and bind factories for that
 * layout. Overloads without a component fill in the default component from DataBindingUtil and
 * hand off to the deprecated forms, which call the shared helper with R.layout.comment_admin_row.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class CommentAdminRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFormatTime;

  /**
   * Views are matched by position, and tvComment and tvFormatTime are both TextView, so swapping
   * the two arguments compiles but shows each text in the other's view.
   */
  public CommentAdminRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvComment, TextView tvFormatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvComment = tvComment;
    this.tvFormatTime = tvFormatTime;
  }

  @NonNull
  public static CommentAdminRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentAdminRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentAdminRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentAdminRowBinding>inflateInternal(inflater, R.layout.comment_admin_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentAdminRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<CommentAdminRowBinding>inflateInternal(inflater, R.layout.comment_admin_row, null, false, component);
  }

  public static CommentAdminRowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentAdminRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing comment_admin_row view rather than inflating one.
    return (CommentAdminRowBinding)bind(component, view, R.layout.comment_admin_row);
  }
}
