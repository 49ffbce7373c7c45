/*
 * Abstract binding for the layout_friend_low layout. It exposes a state TextView and a profile
 * ConstraintLayout, and holds two bindable variables: a FriendBlockItem and a click listener.
 * Getters return the protected fields directly, while the setters are abstract so the subclass can
 * record dirty bits and schedule a rebind. The static factories work as in the other layouts: the
 * overloads without a component fetch the default component and delegate to inflateInternal or
 * bind with R.layout.layout_friend_low.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.FriendBlockItem;

public abstract class LayoutFriendLowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFriendState;

  @NonNull
  public final ConstraintLayout profileContain;

  /**
   * Written only through setItem in the subclass; reading it here gives the last value set, which
   * may not yet be shown on screen.
   */
  @Bindable
  protected FriendBlockItem mItem;

  /**
   * The same listener is meant for both clickable views; it is written through setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only the two views used outside the binding become public fields; the image and nickname views
   * stay private in the subclass.
   */
  protected LayoutFriendLowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFriendState, ConstraintLayout profileContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendState = btnFriendState;
    this.profileContain = profileContain;
  }

  /**
   * Abstract so the implementation can set the item's dirty bit and request a rebind, instead of a
   * plain field write.
   */
  public abstract void setItem(@Nullable FriendBlockItem item);

  @Nullable
  public FriendBlockItem getItem() {
    return mItem;
  }

  /**
   * Like setItem, the implementation marks its own dirty bit so only the click handlers are
   * rebound.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutFriendLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<LayoutFriendLowBinding>inflateInternal(inflater, R.layout.layout_friend_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFriendLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<LayoutFriendLowBinding>inflateInternal(inflater, R.layout.layout_friend_low, null, false, component);
  }

  public static LayoutFriendLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendLowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_friend_low; the layout id picks the concrete
    // class.
    return (LayoutFriendLowBinding)bind(component, view, R.layout.layout_friend_low);
  }
}
