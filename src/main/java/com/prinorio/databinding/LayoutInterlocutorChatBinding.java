/*
 * Gives typed access to the comment and date text views of the interlocutor chat layout. Callers
 * get an instance by inflating the layout through the inflate overloads, or by wrapping an
 * inflated view with bind. Both paths pass R.layout.layout_interlocutor_chat to ViewDataBinding,
 * and the component-free forms use DataBindingUtil's default component.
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

import com.prinorio.R;

public abstract class LayoutInterlocutorChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView interlocutorChatComment;

  @NonNull
  public final TextView interlocutorChatDate;

  /**
   * The subclass supplies both text views already cast. Their parameter order matches its slot
   * order, 1 then 2.
   */
  protected LayoutInterlocutorChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView interlocutorChatComment, TextView interlocutorChatDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interlocutorChatComment = interlocutorChatComment;
    this.interlocutorChatDate = interlocutorChatDate;
  }

  @NonNull
  public static LayoutInterlocutorChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterlocutorChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false only borrows the parent's layout
    // parameters.
    return ViewDataBinding.<LayoutInterlocutorChatBinding>inflateInternal(inflater, R.layout.layout_interlocutor_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInterlocutorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInterlocutorChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This yields a detached root with no parent layout parameters.
    return ViewDataBinding.<LayoutInterlocutorChatBinding>inflateInternal(inflater, R.layout.layout_interlocutor_chat, null, false, component);
  }

  public static LayoutInterlocutorChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInterlocutorChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because bind selects the binding type
    // by the layout id.
    return (LayoutInterlocutorChatBinding)bind(component, view, R.layout.layout_interlocutor_chat);
  }
}
