/*
 * Typed binding for the pick origin row. The inflate and bind factories turn the
 * list_item_pick_origin layout into an instance that exposes fourteen views: five ImageViews, the
 * layoutProfile LinearLayout, two ConstraintLayouts including the root, and six TextViews. No
 * bindable variables are declared, so views are reached only through these fields. The short
 * overloads pass DataBindingUtil's default component on to the overloads that give ViewDataBinding
 * the fixed layout id.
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

public abstract class ListItemPickOriginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutcount;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * The fourteen view parameters arrive in alphabetical field order and are stored unchanged. A
   * subclass must pass views in exactly this order, because several share a type and a swap would
   * still compile.
   */
  public ListItemPickOriginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivLike, ImageView ivProfile, ImageView ivReply, ImageView ivView,
      LinearLayout layoutProfile, ConstraintLayout layoutcount, ConstraintLayout root,
      TextView tvComment, TextView tvContent, TextView tvLike, TextView tvNick, TextView tvTime,
      TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.ivReply = ivReply;
    this.ivView = ivView;
    this.layoutProfile = layoutProfile;
    this.layoutcount = layoutcount;
    this.root = root;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @NonNull
  public static ListItemPickOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters, and attachToRoot true
    // also adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPickOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPickOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPickOriginBinding>inflateInternal(inflater, R.layout.list_item_pick_origin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPickOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<ListItemPickOriginBinding>inflateInternal(inflater, R.layout.list_item_pick_origin, null, false, component);
  }

  public static ListItemPickOriginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickOriginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPickOriginBinding)bind(component, view, R.layout.list_item_pick_origin);
  }
}
