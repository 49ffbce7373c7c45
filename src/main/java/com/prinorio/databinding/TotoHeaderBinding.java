/*
 * Gives typed access to the view inflated from the toto_header layout and to the one String value
 * it shows. Callers get an instance from one of the inflate overloads or by binding an existing
 * root view. Every path ends in ViewDataBinding with this layout id. The concrete subclass
 * supplies setMsg and the step that copies the value into the view.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class TotoHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the subclass writes mMsg into this TextView
   * each time bindings run.
   */
  @NonNull
  public final TextView gameSaleDate;

  /**
   * Holds the last value passed to setMsg. getMsg returns it unchanged, so it is null until a
   * value is set.
   */
  @Bindable
  protected String mMsg;

  public TotoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameSaleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSaleDate = gameSaleDate;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  /**
   * With attachToRoot true the new view is added to root. With root null it is inflated detached,
   * as in the single-argument form.
   */
  @NonNull
  public static TotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotoHeaderBinding>inflateInternal(inflater, R.layout.toto_header, root, attachToRoot, component);
  }

  @NonNull
  public static TotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TotoHeaderBinding>inflateInternal(inflater, R.layout.toto_header, null, false, component);
  }

  /**
   * The view must be the root of a toto_header layout; the library result is cast to this type
   * using the default binding component.
   */
  public static TotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotoHeaderBinding)bind(component, view, R.layout.toto_header);
  }
}
