/*
 * Abstract binding for the FAQ item layout that exposes its content text, content container and
 * title as final view fields and provides static factories. The inflate and bind overloads without
 * a component fetch the default binding component and delegate to the deprecated overloads. Those
 * overloads pass R.layout.layout_faq_item to inflateInternal or bind, so the library builds the
 * concrete binding. A subclass supplies the three views, already resolved, through the protected
 * constructor.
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

public abstract class LayoutFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqItemContent;

  @NonNull
  public final ConstraintLayout faqItemContentContainer;

  @NonNull
  public final TextView faqItemTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * stored exactly as passed.
   */
  protected LayoutFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView faqItemContent, ConstraintLayout faqItemContentContainer, TextView faqItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqItemContent = faqItemContent;
    this.faqItemContentContainer = faqItemContentContainer;
    this.faqItemTitle = faqItemTitle;
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through to inflation, so with attachToRoot false it still supplies
    // layout parameters but the new view is not added to it.
    return ViewDataBinding.<LayoutFaqItemBinding>inflateInternal(inflater, R.layout.layout_faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached view without parent layout parameters.
    return ViewDataBinding.<LayoutFaqItemBinding>inflateInternal(inflater, R.layout.layout_faq_item, null, false, component);
  }

  public static LayoutFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_faq_item; the layout id tells the library which
    // binding class to create.
    return (LayoutFaqItemBinding)bind(component, view, R.layout.layout_faq_item);
  }
}
