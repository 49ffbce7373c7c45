/*
 * Holds the views of the comment_list_row layout as public final fields set once in the
 * constructor: a profile area, nickname, date, comment text, two attachment areas and an action
 * button. Static inflate and bind overloads without a component add the default component from
 * DataBindingUtil and forward to the deprecated forms. Those forms call the shared helper with
 * R.layout.comment_list_row and cast the result to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class CommentListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final ImageView attachImg1;

  @NonNull
  public final ImageView attachImg2;

  @NonNull
  public final RelativeLayout attachRoot1;

  @NonNull
  public final RelativeLayout attachRoot2;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final ImageView commentManagerImg;

  @NonNull
  public final TextView commentNickName;

  @NonNull
  public final CheerProfileView commentProfileContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout imageContain;

  @NonNull
  public final RelativeLayout profileContain;

  /**
   * rootCheerListRow is a RelativeLayout inside the row, not the binding's root view, which is
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootCheerListRow;

  /**
   * Fourteen views arrive by position, in alphabetical order of field name. Several share a type,
   * such as the five RelativeLayout and four ImageView arguments, so a swap among them compiles
   * yet wires fields to the wrong views.
   */
  public CommentListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImg, ImageView attachImg1, ImageView attachImg2, RelativeLayout attachRoot1,
      RelativeLayout attachRoot2, RelativeLayout btnAction, TextView commentDate,
      ImageView commentManagerImg, TextView commentNickName,
      CheerProfileView commentProfileContainer, TextView commentText, LinearLayout imageContain,
      RelativeLayout profileContain, RelativeLayout rootCheerListRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.attachImg1 = attachImg1;
    this.attachImg2 = attachImg2;
    this.attachRoot1 = attachRoot1;
    this.attachRoot2 = attachRoot2;
    this.btnAction = btnAction;
    this.commentDate = commentDate;
    this.commentManagerImg = commentManagerImg;
    this.commentNickName = commentNickName;
    this.commentProfileContainer = commentProfileContainer;
    this.commentText = commentText;
    this.imageContain = imageContain;
    this.profileContain = profileContain;
    this.rootCheerListRow = rootCheerListRow;
  }

  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentListRowBinding>inflateInternal(inflater, R.layout.comment_list_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with a null parent and no attaching.
    return ViewDataBinding.<CommentListRowBinding>inflateInternal(inflater, R.layout.comment_list_row, null, false, component);
  }

  public static CommentListRowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from comment_list_row for the cast to hold.
    return (CommentListRowBinding)bind(component, view, R.layout.comment_list_row);
  }
}
