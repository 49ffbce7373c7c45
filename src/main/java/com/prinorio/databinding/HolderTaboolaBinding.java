/*
 * Wraps the holder_taboola layout in a binding with one final field, a LinearLayout. The inflate
 * overloads create the tree and bind wraps an existing one. Each goes through ViewDataBinding with
 * the holder_taboola layout id, so a view handed to bind should come from that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * The subclass fills taboolaRoot from slot 0, the root itself, so the field and getRoot give the
 * same view.
 */
public abstract class HolderTaboolaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout taboolaRoot;

  public HolderTaboolaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout taboolaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taboolaRoot = taboolaRoot;
  }

  /**
   * Pass the parent with attachToRoot false when the parent will add the view itself, so the
   * parent's layout parameters still apply.
   */
  @NonNull
  public static HolderTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderTaboolaBinding>inflateInternal(inflater, R.layout.holder_taboola, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout_ attributes stay unapplied until the view is added to one.
   */
  @NonNull
  public static HolderTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderTaboolaBinding>inflateInternal(inflater, R.layout.holder_taboola, null, false, component);
  }

  public static HolderTaboolaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderTaboolaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the holder_taboola layout id and casts the result to this type.
    return (HolderTaboolaBinding)bind(component, view, R.layout.holder_taboola);
  }
}
