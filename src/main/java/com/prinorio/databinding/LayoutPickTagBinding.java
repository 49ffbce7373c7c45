/*
 * Exposes the three views of the pick-tag layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with R.layout.layout_pick_tag. The data
 * binding library creates the concrete binding for that layout id, and the factory casts it to
 * this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores references, and the subclass
 * that maps views by id fills them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutPickTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView pickDetailHitDividend;

  @NonNull
  public final ConstraintLayout pickDetailHitDividendContainer;

  @NonNull
  public final TextView pickDetailHitDividendTitle;

  /**
   * Stores each view as given, and the fields are final, so the binding points to the same three
   * views for its whole life.
   */
  public LayoutPickTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pickDetailHitDividend, ConstraintLayout pickDetailHitDividendContainer,
      TextView pickDetailHitDividendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickDetailHitDividend = pickDetailHitDividend;
    this.pickDetailHitDividendContainer = pickDetailHitDividendContainer;
    this.pickDetailHitDividendTitle = pickDetailHitDividendTitle;
  }

  public static LayoutPickTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPickTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent only when attachToRoot is true; otherwise it only supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPickTagBinding)bind(component, view, R.layout.layout_pick_tag);
  }

  @Deprecated
  @NonNull
  public static LayoutPickTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPickTagBinding)inflateInternal(inflater, R.layout.layout_pick_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPickTagBinding)inflateInternal(inflater, R.layout.layout_pick_tag, null, false, component);
  }
}
