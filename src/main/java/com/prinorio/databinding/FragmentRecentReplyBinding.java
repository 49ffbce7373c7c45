/*
 * Binds three views of the fragment_recent_reply layout: an empty-message TextView, a RecyclerView
 * and an ImageView named recentReplyTopMove. It also exposes static ways to inflate or bind that
 * layout. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those give R.layout.fragment_recent_reply to inflateInternal or
 * ViewDataBinding.bind. The three view fields are final and are set once by the protected
 * constructor.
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

/**
 * Abstract. The instance returned by the static methods is the concrete subclass for this layout.
 */
public abstract class FragmentRecentReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentReplyEmptyMsg;

  @NonNull
  public final RecyclerView recentReplyRecyclerView;

  @NonNull
  public final ImageView recentReplyTopMove;

  /**
   * The three view parameters follow the base arguments in field order: TextView, RecyclerView,
   * ImageView.
   */
  protected FragmentRecentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recentReplyEmptyMsg, RecyclerView recentReplyRecyclerView, ImageView recentReplyTopMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentReplyEmptyMsg = recentReplyEmptyMsg;
    this.recentReplyRecyclerView = recentReplyRecyclerView;
    this.recentReplyTopMove = recentReplyTopMove;
  }

  @NonNull
  public static FragmentRecentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses between adding the root to the parent and
    // only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentRecentReplyBinding>inflateInternal(inflater, R.layout.fragment_recent_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters yet.
    return ViewDataBinding.<FragmentRecentReplyBinding>inflateInternal(inflater, R.layout.fragment_recent_reply, null, false, component);
  }

  public static FragmentRecentReplyBinding bind(@NonNull View view) {
    // Wraps an already-inflated view tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it to this type.
    return (FragmentRecentReplyBinding)bind(component, view, R.layout.fragment_recent_reply);
  }
}
