/*
 * Gives typed access to the six views of the user_notice_list_row layout and holds the Cheer item
 * the row displays. Instances come from the inflate overloads or from bind on an existing row
 * view, all of which pass this layout id to ViewDataBinding. The subclass implements setItem and
 * copies the item's fields into the text views and the league view.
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
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.custom.view.LeagueStateView;
import com.prinorio.model.cheer.Cheer;

public abstract class UserNoticeListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  /**
   * Although named root, this field is the layout's top ConstraintLayout, not the root parameter
   * of the inflate methods.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView userNoticeContent;

  @NonNull
  public final TextView userNoticeDate;

  /**
   * Receives its visibility, sports and match text from the item during each binding pass.
   */
  @NonNull
  public final LeagueStateView userNoticeLeagueInfo;

  /**
   * Like ivMore, this view is never written by the binding pass, so callers must fill it and
   * attach any listeners themselves.
   */
  @NonNull
  public final CheerProfileView userNoticeProfileContainer;

  /**
   * Holds the last Cheer passed to setItem. It is null until set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected Cheer mItem;

  public UserNoticeListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ConstraintLayout root, TextView userNoticeContent, TextView userNoticeDate,
      LeagueStateView userNoticeLeagueInfo, CheerProfileView userNoticeProfileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.root = root;
    this.userNoticeContent = userNoticeContent;
    this.userNoticeDate = userNoticeDate;
    this.userNoticeLeagueInfo = userNoticeLeagueInfo;
    this.userNoticeProfileContainer = userNoticeProfileContainer;
  }

  public abstract void setItem(@Nullable Cheer item);

  @Nullable
  public Cheer getItem() {
    return mItem;
  }

  /**
   * In a list, pass the parent as root with attachToRoot false, so the row gets the parent's
   * layout params without being added to it.
   */
  @NonNull
  public static UserNoticeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserNoticeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNoticeListRowBinding>inflateInternal(inflater, R.layout.user_notice_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static UserNoticeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the row is created detached and without a parent's layout
   * params.
   */
  @Deprecated
  @NonNull
  public static UserNoticeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNoticeListRowBinding>inflateInternal(inflater, R.layout.user_notice_list_row, null, false, component);
  }

  /**
   * The view must be a root inflated from user_notice_list_row; the default binding component is
   * used.
   */
  public static UserNoticeListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNoticeListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserNoticeListRowBinding)bind(component, view, R.layout.user_notice_list_row);
  }
}
