/*
 * Gives typed access to the item_analyst_profile layout through a public analystRoot view and a
 * bindable MyAnalystList item, which a subclass turns into view state. The inflate overloads build
 * the view tree from that layout resource through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated from it. The forms that take no component pass
 * DataBindingUtil's default component to the forms that do. Callers change the item through
 * setItem, and getItem only reads back the last value stored in mItem.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.MyAnalystList;

public abstract class ItemAnalystProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout analystRoot;

  @Bindable
  protected MyAnalystList mItem;

  protected ItemAnalystProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout analystRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystRoot = analystRoot;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass and not inside this call.
   */
  public abstract void setItem(@Nullable MyAnalystList item);

  @Nullable
  public MyAnalystList getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAnalystProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalystProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalystProfileBinding>inflateInternal(inflater, R.layout.item_analyst_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalystProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalystProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemAnalystProfileBinding>inflateInternal(inflater, R.layout.item_analyst_profile, null, false, component);
  }

  public static ItemAnalystProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalystProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_analyst_profile.
    return (ItemAnalystProfileBinding)bind(component, view, R.layout.item_analyst_profile);
  }
}
