/*
 * Gives typed access to the item_footer layout through one public view, addBtnRoot, and declares
 * no bindable variables. The inflate overloads build the tree from item_footer through
 * ViewDataBinding.inflateInternal, with the forms without a component forwarding DataBindingUtil's
 * default component. The bind overloads wrap a view already inflated from that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addBtnRoot;

  /**
   * addBtnRoot has already been resolved from the inflated tree by the subclass before this
   * constructor runs.
   */
  protected ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addBtnRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtnRoot = addBtnRoot;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, null, false, component);
  }

  public static ItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_footer.
    return (ItemFooterBinding)bind(component, view, R.layout.item_footer);
  }
}
