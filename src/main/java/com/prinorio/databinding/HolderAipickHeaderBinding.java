/*
 * Gives typed access to seven views of holder_aipick_header: a ConstraintLayout, four TextViews
 * and two plain Views. It also offers static factories to inflate that layout or attach to a view
 * already inflated from it. Component-less overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the overload that passes R.layout.holder_aipick_header to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class HolderAipickHeaderBinding extends ViewDataBinding {
  /**
   * An id-bearing ConstraintLayout; the subclass fills it from slot 1, not slot 0, so it is not
   * the layout's top-level view.
   */
  @NonNull
  public final ConstraintLayout aiHeaderRoot;

  /**
   * Typed as plain View, as is aiPickRound below, so only View methods apply without a cast.
   */
  @NonNull
  public final View aiHeaderStroke;

  @NonNull
  public final TextView aiPickDate;

  @NonNull
  public final TextView aiPickGameCount;

  @NonNull
  public final TextView aiPickRate;

  @NonNull
  public final View aiPickRound;

  @NonNull
  public final TextView aiPickTitle;

  /**
   * Seven views are stored as passed; the two View and four TextView parameters can be swapped
   * among themselves without a compile error, so order matters.
   */
  protected HolderAipickHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aiHeaderRoot, View aiHeaderStroke, TextView aiPickDate, TextView aiPickGameCount, TextView aiPickRate, View aiPickRound, TextView aiPickTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHeaderRoot = aiHeaderRoot;
    this.aiHeaderStroke = aiHeaderStroke;
    this.aiPickDate = aiPickDate;
    this.aiPickGameCount = aiPickGameCount;
    this.aiPickRate = aiPickRate;
    this.aiPickRound = aiPickRound;
    this.aiPickTitle = aiPickTitle;
  }

  @NonNull
  public static HolderAipickHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAipickHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAipickHeaderBinding>inflateInternal(inflater, R.layout.holder_aipick_header, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAipickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAipickHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderAipickHeaderBinding>inflateInternal(inflater, R.layout.holder_aipick_header, null, false, component);
  }

  public static HolderAipickHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAipickHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for holder_aipick_header being a
    // HolderAipickHeaderBinding.
    return (HolderAipickHeaderBinding)bind(component, view, R.layout.holder_aipick_header);
  }
}
