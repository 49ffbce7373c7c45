/*
 * Holds the seven views of a live-comment list item: two ImageViews (logo and type icon) and five
 * TextViews for the formatted time, comment, team, time and title. Instances come from inflating
 * R.layout.list_item_cheer_live_comment or from binding a view already inflated from it. Every
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. Only those deprecated overloads call the ViewDataBinding helpers.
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

import com.prinorio.R;

public abstract class ListItemCheerLiveCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveCommentLogo;

  @NonNull
  public final ImageView ivLiveCommentType;

  @NonNull
  public final TextView tvFormatTime;

  @NonNull
  public final TextView tvLiveComment;

  @NonNull
  public final TextView tvLiveCommentTeam;

  @NonNull
  public final TextView tvLiveCommentTime;

  @NonNull
  public final TextView tvLiveCommentTitle;

  /**
   * A subclass calls this with all seven views located. The parameters follow the field order, so
   * swapping two TextView arguments would compile but bind the wrong views.
   */
  protected ListItemCheerLiveCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLiveCommentLogo, ImageView ivLiveCommentType, TextView tvFormatTime, TextView tvLiveComment, TextView tvLiveCommentTeam, TextView tvLiveCommentTime, TextView tvLiveCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveCommentLogo = ivLiveCommentLogo;
    this.ivLiveCommentType = ivLiveCommentType;
    this.tvFormatTime = tvFormatTime;
    this.tvLiveComment = tvLiveComment;
    this.tvLiveCommentTeam = tvLiveCommentTeam;
    this.tvLiveCommentTime = tvLiveCommentTime;
    this.tvLiveCommentTitle = tvLiveCommentTitle;
  }

  @NonNull
  public static ListItemCheerLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheerLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root. A non-null root also supplies its
    // layout parameters.
    return ViewDataBinding.<ListItemCheerLiveCommentBinding>inflateInternal(inflater, R.layout.list_item_cheer_live_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheerLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheerLiveCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag return a detached root that the caller, such as a list
    // adapter, must attach.
    return ViewDataBinding.<ListItemCheerLiveCommentBinding>inflateInternal(inflater, R.layout.list_item_cheer_live_comment, null, false, component);
  }

  public static ListItemCheerLiveCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheerLiveCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_cheer_live_comment, or the lookup by this layout id
    // does not produce this binding type.
    return (ListItemCheerLiveCommentBinding)bind(component, view, R.layout.list_item_cheer_live_comment);
  }
}
