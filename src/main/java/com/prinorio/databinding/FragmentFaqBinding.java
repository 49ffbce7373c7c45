/*
 * Declares typed handles for the FAQ layout: an empty-message TextView, a menu RecyclerView and a
 * list RecyclerView. It also has static factories that inflate the layout or attach to an existing
 * view. Overloads without a component use DataBindingUtil's default component and forward to
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_faq.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqEmptyMsg;

  @NonNull
  public final RecyclerView faqMenuRecyclerView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * The parameter order matches slots 1 to 3 filled by the subclass. The fields are final and set
   * only here.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView faqEmptyMsg, RecyclerView faqMenuRecyclerView, RecyclerView faqRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqEmptyMsg = faqEmptyMsg;
    this.faqMenuRecyclerView = faqMenuRecyclerView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and the overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type. The view is expected to come from fragment_faq.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
