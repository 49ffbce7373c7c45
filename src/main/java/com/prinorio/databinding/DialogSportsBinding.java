/*
 * Exposes the nine text-view buttons of dialog_sports as typed fields, and provides static
 * factories that inflate the layout or bind an existing view of it. The constructor fills the
 * fields once, in the order it takes them. The factories route through ViewDataBinding helpers
 * keyed by R.layout.dialog_sports and return this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract, so instances only come from the implementation class, which supplies the nine views.
 */
public abstract class DialogSportsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSportsALLBtn;

  @NonNull
  public final TextView dialogSportsBKBtn;

  @NonNull
  public final TextView dialogSportsBSBtn;

  @NonNull
  public final TextView dialogSportsESBtn;

  @NonNull
  public final TextView dialogSportsFTBtn;

  @NonNull
  public final TextView dialogSportsHKBtn;

  @NonNull
  public final TextView dialogSportsSCBtn;

  @NonNull
  public final TextView dialogSportsTNBtn;

  @NonNull
  public final TextView dialogSportsVLBtn;

  /**
   * Parameter order must match the order in which the implementation passes slots 1 to 9. All nine
   * share the TextView type, so swapping two arguments would compile and silently store the wrong
   * view under a field name.
   */
  protected DialogSportsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogSportsALLBtn, TextView dialogSportsBKBtn, TextView dialogSportsBSBtn, TextView dialogSportsESBtn, TextView dialogSportsFTBtn, TextView dialogSportsHKBtn, TextView dialogSportsSCBtn, TextView dialogSportsTNBtn, TextView dialogSportsVLBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSportsALLBtn = dialogSportsALLBtn;
    this.dialogSportsBKBtn = dialogSportsBKBtn;
    this.dialogSportsBSBtn = dialogSportsBSBtn;
    this.dialogSportsESBtn = dialogSportsESBtn;
    this.dialogSportsFTBtn = dialogSportsFTBtn;
    this.dialogSportsHKBtn = dialogSportsHKBtn;
    this.dialogSportsSCBtn = dialogSportsSCBtn;
    this.dialogSportsTNBtn = dialogSportsTNBtn;
    this.dialogSportsVLBtn = dialogSportsVLBtn;
  }

  /**
   * Uses DataBindingUtil's default component. root gives layout parameters, and attachToRoot true
   * also adds the inflated view to root.
   */
  @NonNull
  public static DialogSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSportsBinding>inflateInternal(inflater, R.layout.dialog_sports, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static DialogSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSportsBinding>inflateInternal(inflater, R.layout.dialog_sports, null, false, component);
  }

  /**
   * view must be the root of a dialog_sports hierarchy.
   */
  public static DialogSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component through untyped; the returned binding is cast to this type.
    return (DialogSportsBinding)bind(component, view, R.layout.dialog_sports);
  }
}
