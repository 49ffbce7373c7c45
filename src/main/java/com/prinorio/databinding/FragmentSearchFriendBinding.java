/*
 * Keeps typed references to four views of the fragment_search_friend layout: an empty-state
 * TextView, a search EditText, a RecyclerView and a clear ImageView. It also provides static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those pass R.layout.fragment_search_friend to
 * inflateInternal or ViewDataBinding.bind. The final view fields are filled once by the protected
 * constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

/**
 * Abstract. What inflate and bind return is the concrete subclass built for this layout.
 */
public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchFriendRecyclerView;

  @NonNull
  public final ImageView searchTextClear;

  /**
   * The view parameters follow the base arguments in field order: TextView, EditText,
   * RecyclerView, ImageView.
   */
  protected FragmentSearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, EditText searchEditText, RecyclerView searchFriendRecyclerView, ImageView searchTextClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.searchEditText = searchEditText;
    this.searchFriendRecyclerView = searchFriendRecyclerView;
    this.searchTextClear = searchTextClear;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding as this type.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root and places it itself.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, null, false, component);
  }

  public static FragmentSearchFriendBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id through ViewDataBinding.bind and narrows it with a
    // cast.
    return (FragmentSearchFriendBinding)bind(component, view, R.layout.fragment_search_friend);
  }
}
