/*
 * Declares the binding for the lounge home video holder layout. It exposes the title, videoMoreBtn
 * and videoRecycler views as final fields assigned once in the constructor. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.lounge_home_video_holder. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class LoungeHomeVideoHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoMoreBtn;

  @NonNull
  public final RecyclerView videoRecycler;

  public LoungeHomeVideoHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView videoMoreBtn, RecyclerView videoRecycler) {
    // _localFieldCount is handed to the base class; the subclass passes 0 because the layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.videoMoreBtn = videoMoreBtn;
    this.videoRecycler = videoRecycler;
  }

  @NonNull
  public static LoungeHomeVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoungeHomeVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoungeHomeVideoHolderBinding>inflateInternal(inflater, R.layout.lounge_home_video_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LoungeHomeVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoungeHomeVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the inflated root carries no parent layout params.
    return ViewDataBinding.<LoungeHomeVideoHolderBinding>inflateInternal(inflater, R.layout.lounge_home_video_holder, null, false, component);
  }

  public static LoungeHomeVideoHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoungeHomeVideoHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lounge_home_video_holder.
    return (LoungeHomeVideoHolderBinding)bind(component, view, R.layout.lounge_home_video_holder);
  }
}
