/*
 * Gives callers final references to the three id'd views of the fragment_inbox layout, a
 * LinearLayout, a RecyclerView and a plain View, plus static inflate and bind factories. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to
 * overloads that call inflateInternal or the inherited bind with R.layout.fragment_inbox.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentInboxEmptyView;

  @NonNull
  public final RecyclerView fragmentInboxRecyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fragmentInboxTopMove;

  /**
   * The views must arrive in field order: LinearLayout, RecyclerView, then View. _localFieldCount
   * goes to the base class unchanged.
   */
  public FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentInboxEmptyView, RecyclerView fragmentInboxRecyclerView,
      View fragmentInboxTopMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentInboxEmptyView = fragmentInboxEmptyView;
    this.fragmentInboxRecyclerView = fragmentInboxRecyclerView;
    this.fragmentInboxTopMove = fragmentInboxTopMove;
  }

  /**
   * When root is null, the tree is not attached, whatever the value of attachToRoot.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached, and the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_inbox tree. The cast in the
   * deprecated overload relies on that.
   */
  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
