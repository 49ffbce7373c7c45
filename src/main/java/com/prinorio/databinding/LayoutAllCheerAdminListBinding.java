/*
 * Declares the binding type for the admin cheer row layout, with four public view references and a
 * bindable Cheer variable. Callers get an instance from one of the inflate overloads or from bind.
 * All of these end in the data binding library's inflateInternal or bind, called with
 * R.layout.layout_all_cheer_admin_list and either the default component or one passed in.
 * LayoutAllCheerAdminListBindingImpl implements setAdminItem and pushes the Cheer's comment and
 * date into the text views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.cheer.Cheer;

public abstract class LayoutAllCheerAdminListBinding extends ViewDataBinding {
  @NonNull
  public final TextView CheerAdaminComment;

  @NonNull
  public final TextView CheerAdaminDate;

  @NonNull
  public final ImageView CheerAdaminNickName;

  @NonNull
  public final ImageView CheerAdaminProfile;

  /**
   * Holds the last Cheer passed to setAdminItem, and getAdminItem reads it back. It stays null
   * until a Cheer is set.
   */
  @Bindable
  protected Cheer mAdminItem;

  /**
   * Only stores the view references the subclass has already located and cast. The local field
   * count is passed straight to ViewDataBinding.
   */
  public LayoutAllCheerAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CheerAdaminComment, TextView CheerAdaminDate, ImageView CheerAdaminNickName,
      ImageView CheerAdaminProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheerAdaminComment = CheerAdaminComment;
    this.CheerAdaminDate = CheerAdaminDate;
    this.CheerAdaminNickName = CheerAdaminNickName;
    this.CheerAdaminProfile = CheerAdaminProfile;
  }

  /**
   * Implementations store the Cheer, mark it dirty and request a rebind. Null is accepted and
   * leads to a rebind with a null comment and a date of 0.
   */
  public abstract void setAdminItem(@Nullable Cheer adminItem);

  @Nullable
  public Cheer getAdminItem() {
    return mAdminItem;
  }

  @NonNull
  public static LayoutAllCheerAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated row is added to root
    // at once; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAllCheerAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllCheerAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllCheerAdminListBinding>inflateInternal(inflater, R.layout.layout_all_cheer_admin_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAllCheerAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAllCheerAdminListBinding>inflateInternal(inflater, R.layout.layout_all_cheer_admin_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutAllCheerAdminListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllCheerAdminListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAllCheerAdminListBinding)bind(component, view, R.layout.layout_all_cheer_admin_list);
  }
}
