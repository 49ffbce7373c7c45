/*
 * Gives typed access to the chat-user row layout. It exposes a confirm container, a manager image
 * view, a nickname TextView and a CheerProfileView. The static inflate overloads create the layout
 * from R.layout.layout_chat_user_low, with or without a parent, and the bind overloads wrap an
 * existing view. Each path goes through a ViewDataBinding helper that builds the concrete
 * subclass.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class LayoutChatUserLowBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout rather than a single widget, so callers can show, hide or lay out its
   * children as a group.
   */
  @NonNull
  public final ConstraintLayout chatUserConfirmContainer;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View chatUserManagerImg;

  @NonNull
  public final TextView chatUserNickName;

  /**
   * The custom profile view, handed over already cast by the subclass constructor.
   */
  @NonNull
  public final CheerProfileView chatUserProfile;

  /**
   * The four views must arrive in this parameter order, and LayoutChatUserLowBindingImpl passes
   * slots 1 to 4 to match.
   */
  protected LayoutChatUserLowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout chatUserConfirmContainer, View chatUserManagerImg, TextView chatUserNickName, CheerProfileView chatUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatUserConfirmContainer = chatUserConfirmContainer;
    this.chatUserManagerImg = chatUserManagerImg;
    this.chatUserNickName = chatUserNickName;
    this.chatUserProfile = chatUserProfile;
  }

  @NonNull
  public static LayoutChatUserLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUserLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_chat_user_low under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<LayoutChatUserLowBinding>inflateInternal(inflater, R.layout.layout_chat_user_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatUserLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatUserLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false keep the inflated row detached.
    return ViewDataBinding.<LayoutChatUserLowBinding>inflateInternal(inflater, R.layout.layout_chat_user_low, null, false, component);
  }

  public static LayoutChatUserLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatUserLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from layout_chat_user_low.
    return (LayoutChatUserLowBinding)bind(component, view, R.layout.layout_chat_user_low);
  }
}
