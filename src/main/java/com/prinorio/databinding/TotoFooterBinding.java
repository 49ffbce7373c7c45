/*
 * Exposes six named views of the toto_footer layout as final fields: two ConstraintLayout
 * containers and four TextViews. The subclass finds them in the inflated tree and supplies them
 * through the protected constructor. The static factories route every inflate to inflateInternal
 * and every bind to the base bind with this layout id. They fill in DataBindingUtil's default
 * component wherever none is passed.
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

public abstract class TotoFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout totoFooterHomeCoContainer;

  @NonNull
  public final TextView totoFooterHomeEntrepreneurInfo;

  @NonNull
  public final TextView totoFooterHomePersonInfo;

  @NonNull
  public final TextView totoFooterHomeTosInfo;

  @NonNull
  public final TextView totoRate;

  @NonNull
  public final ConstraintLayout totoRateContain;

  /**
   * Fields are assigned in parameter order, and the subclass matches it slot for slot:
   * totoFooterHomeCoContainer is slot 1, and so on through totoRateContain at slot 6.
   */
  protected TotoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout totoFooterHomeCoContainer, TextView totoFooterHomeEntrepreneurInfo, TextView totoFooterHomePersonInfo, TextView totoFooterHomeTosInfo, TextView totoRate, ConstraintLayout totoRateContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totoFooterHomeCoContainer = totoFooterHomeCoContainer;
    this.totoFooterHomeEntrepreneurInfo = totoFooterHomeEntrepreneurInfo;
    this.totoFooterHomePersonInfo = totoFooterHomePersonInfo;
    this.totoFooterHomeTosInfo = totoFooterHomeTosInfo;
    this.totoRate = totoRate;
    this.totoRateContain = totoRateContain;
  }

  @NonNull
  public static TotoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the footer is added to that parent during
    // inflation; with a null root it is never attached.
    return ViewDataBinding.<TotoFooterBinding>inflateInternal(inflater, R.layout.toto_footer, root, attachToRoot, component);
  }

  @NonNull
  public static TotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TotoFooterBinding>inflateInternal(inflater, R.layout.toto_footer, null, false, component);
  }

  public static TotoFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotoFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from toto_footer.
    return (TotoFooterBinding)bind(component, view, R.layout.toto_footer);
  }
}
