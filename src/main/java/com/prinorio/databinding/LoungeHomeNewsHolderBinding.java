/*
 * Exposes three views of the lounge_home_news_holder layout: a more-button TextView, a news
 * RecyclerView and a title TextView. The concrete subclass passes these views to the constructor.
 * Callers obtain an instance through the inflate overloads, which call
 * ViewDataBinding.inflateInternal, or through the bind overloads, which call ViewDataBinding.bind.
 * Both use R.layout.lounge_home_news_holder and the default component when none is given.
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

public abstract class LoungeHomeNewsHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsMoreBtn;

  /**
   * Only the view reference is held; an adapter and layout manager must be set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final TextView title;

  /**
   * Views are stored in parameter order, so the two TextViews must not be swapped or title and
   * newsMoreBtn will point at each other's view.
   */
  public LoungeHomeNewsHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newsMoreBtn, RecyclerView newsRecycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsMoreBtn = newsMoreBtn;
    this.newsRecycler = newsRecycler;
    this.title = title;
  }

  /**
   * With attachToRoot true the holder view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LoungeHomeNewsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoungeHomeNewsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoungeHomeNewsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.lounge_home_news_holder.
    return (LoungeHomeNewsHolderBinding)ViewDataBinding.<LoungeHomeNewsHolderBinding>inflateInternal(inflater, R.layout.lounge_home_news_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoungeHomeNewsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoungeHomeNewsHolderBinding)ViewDataBinding.<LoungeHomeNewsHolderBinding>inflateInternal(inflater, R.layout.lounge_home_news_holder, null, false, component);
  }

  /**
   * The view should be the root of this layout so the layout id below matches it.
   */
  public static LoungeHomeNewsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoungeHomeNewsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first here to match the parameter order of ViewDataBinding.bind.
    return (LoungeHomeNewsHolderBinding)bind(component, view, R.layout.lounge_home_news_holder);
  }
}
