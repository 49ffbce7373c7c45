/*
 * Abstract binding for R.layout.fragment_pick_commnet. It exposes the layout's empty-message
 * TextView, its RecyclerView and a plain View named topMove as public final fields, and it has no
 * bindable variables. A generated subclass passes the three views to the constructor by position.
 * Callers get an instance from the inflate overloads or from bind on a view inflated from that
 * layout. The overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class FragmentPickCommnetBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final RecyclerView pickCommentRecyclerView;

  @NonNull
  public final View topMove;

  /**
   * Views are assigned by position, so the subclass must pass them in this exact order.
   */
  public FragmentPickCommnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMsg, RecyclerView pickCommentRecyclerView, View topMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMsg = emptyMsg;
    this.pickCommentRecyclerView = pickCommentRecyclerView;
    this.topMove = topMove;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPickCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickCommnetBinding>inflateInternal(inflater, R.layout.fragment_pick_commnet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentPickCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickCommnetBinding>inflateInternal(inflater, R.layout.fragment_pick_commnet, null, false, component);
  }

  public static FragmentPickCommnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view, and the result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentPickCommnetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickCommnetBinding)bind(component, view, R.layout.fragment_pick_commnet);
  }
}
