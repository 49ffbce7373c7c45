/*
 * Wraps the holder_taboola_widget layout in a binding whose one final field is a LinearLayout.
 * Instances come from the inflate overloads, which build the tree, or from bind, which wraps an
 * existing one. Each route uses ViewDataBinding with the holder_taboola_widget layout id, so the
 * view passed to bind should come from that layout.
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

public abstract class HolderTaboolaWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout taboolaRoot;

  /**
   * The subclass supplies the LinearLayout after the component, the root and the count of observed
   * fields.
   */
  public HolderTaboolaWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout taboolaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taboolaRoot = taboolaRoot;
  }

  /**
   * Pass the parent and false when the parent will add the view, so the parent's layout parameters
   * apply.
   */
  @NonNull
  public static HolderTaboolaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderTaboolaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderTaboolaWidgetBinding>inflateInternal(inflater, R.layout.holder_taboola_widget, root, attachToRoot, component);
  }

  @NonNull
  public static HolderTaboolaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes a null parent and attachToRoot false, so the returned tree is unattached and its root's
   * layout_ attributes wait for a parent.
   */
  @NonNull
  @Deprecated
  public static HolderTaboolaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderTaboolaWidgetBinding>inflateInternal(inflater, R.layout.holder_taboola_widget, null, false, component);
  }

  public static HolderTaboolaWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderTaboolaWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the holder_taboola_widget layout id and casts it to this type.
    return (HolderTaboolaWidgetBinding)bind(component, view, R.layout.holder_taboola_widget);
  }
}
