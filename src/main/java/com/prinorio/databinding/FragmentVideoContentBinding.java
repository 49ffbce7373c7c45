/*
 * Gives typed access to the seven views of the video content layout: a calendar icon, a date list,
 * next and previous icons, an empty-state text, a video list and a top button. It also provides
 * the factories that inflate this layout or bind an existing view to it. A subclass resolves the
 * views and passes them to the protected constructor, and callers use the public final fields. The
 * overloads without a component fill in DataBindingUtil's default component and forward, so all of
 * them use fragment_video_content.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendar;

  @NonNull
  public final RecyclerView dateRecyclerView;

  @NonNull
  public final ImageView nextDate;

  @NonNull
  public final ImageView previousDate;

  @NonNull
  public final TextView videoEmptyView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final ImageView videoTopBtn;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array. Four
   * of the parameters are ImageViews, so a mismatch among them would compile but assign the wrong
   * view.
   */
  protected FragmentVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendar, RecyclerView dateRecyclerView, ImageView nextDate, ImageView previousDate, TextView videoEmptyView, RecyclerView videoRecyclerView, ImageView videoTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.dateRecyclerView = dateRecyclerView;
    this.nextDate = nextDate;
    this.previousDate = previousDate;
    this.videoEmptyView = videoEmptyView;
    this.videoRecyclerView = videoRecyclerView;
    this.videoTopBtn = videoTopBtn;
  }

  @NonNull
  public static FragmentVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_content using root for layout params, and adds the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoContentBinding>inflateInternal(inflater, R.layout.fragment_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentVideoContentBinding>inflateInternal(inflater, R.layout.fragment_video_content, null, false, component);
  }

  public static FragmentVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_video_content inflation. Any other layout's
    // view would not produce this type.
    return (FragmentVideoContentBinding)bind(component, view, R.layout.fragment_video_content);
  }
}
