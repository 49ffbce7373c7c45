/*
 * Typed binding for a pick comment row. The factories inflate or bind the list_item_pick_comment
 * layout, and the instance exposes eight views: the root ConstraintLayout, the layoutProfile
 * container, ivProfile, and the tvNick, tvDate, tvTime, tvContent and extraComment texts. No
 * bindable variables are declared, so any content has to be set through these view fields. The
 * short overloads supply DataBindingUtil's default component and forward to the ones that pass the
 * layout id to ViewDataBinding.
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

public abstract class ListItemPickCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraComment;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters come in alphabetical field order, and the subclass reorders its mapped slots to
   * fit. Adding a view therefore means changing both lists in step.
   */
  public ListItemPickCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView extraComment, ImageView ivProfile, LinearLayout layoutProfile,
      ConstraintLayout root, TextView tvContent, TextView tvDate, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraComment = extraComment;
    this.ivProfile = ivProfile;
    this.layoutProfile = layoutProfile;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ListItemPickCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPickCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPickCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ListItemPickCommentBinding>inflateInternal(inflater, R.layout.list_item_pick_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPickCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<ListItemPickCommentBinding>inflateInternal(inflater, R.layout.list_item_pick_comment, null, false, component);
  }

  public static ListItemPickCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPickCommentBinding)bind(component, view, R.layout.list_item_pick_comment);
  }
}
