/*
 * Gives typed access to the calculator_edit layout's views: an AdmobBannerView, the amount
 * EditText, a MotionLayout, a title TextView, and two plain Views named toolbar and touchArea. The
 * inflate overloads create that layout from its resource. The bind overloads wrap an existing
 * tree. Shorter forms call longer ones with DataBindingUtil's default component, and the concrete
 * subclass supplies the six views through the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class CalculatorEditBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adView;

  /**
   * Typed as EditText, so callers reach its text and input methods without casting.
   */
  @NonNull
  public final EditText amountEdit;

  /**
   * Held as a MotionLayout, so callers can drive its transitions through this reference.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so callers needing a more specific type must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View touchArea;

  /**
   * The six view parameters are assigned to fields of the same name. The subclass must pass them
   * in this exact order.
   */
  protected CalculatorEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adView, EditText amountEdit, MotionLayout motionLayout, TextView titleText, View toolbar, View touchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.amountEdit = amountEdit;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.touchArea = touchArea;
  }

  @NonNull
  public static CalculatorEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the new tree is added to
    // root.
    return ViewDataBinding.<CalculatorEditBinding>inflateInternal(inflater, R.layout.calculator_edit, root, attachToRoot, component);
  }

  @NonNull
  public static CalculatorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculatorEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the returned root is not placed in any container.
    return ViewDataBinding.<CalculatorEditBinding>inflateInternal(inflater, R.layout.calculator_edit, null, false, component);
  }

  public static CalculatorEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculatorEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the calculator_edit resource and casts it to this
    // type.
    return (CalculatorEditBinding)bind(component, view, R.layout.calculator_edit);
  }
}
