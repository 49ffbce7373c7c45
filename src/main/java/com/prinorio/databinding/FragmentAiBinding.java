/*
 * Declares the binding for the fragment_ai layout, which exposes one RecyclerView. The inflate
 * overloads without a component pass DataBindingUtil's default component. The four-argument and
 * two-argument forms hand the layout id to inflateInternal, and both bind overloads go through
 * ViewDataBinding.bind with the same layout id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentAiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aiPickRecycler;

  /**
   * Subclasses pass the RecyclerView they found in the inflated tree, and this constructor keeps
   * it in the public final field.
   */
  public FragmentAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aiPickRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiPickRecycler = aiPickRecycler;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, R.layout.fragment_ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, R.layout.fragment_ai, null, false, component);
  }

  public static FragmentAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, rather than inflating a new one. The result is cast
    // to this binding type.
    return (FragmentAiBinding)bind(component, view, R.layout.fragment_ai);
  }
}
