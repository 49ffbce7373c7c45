/*
 * Gives typed, final access to seven views of the layout_chatting_room layout: three text views
 * for title, content and date, a manager image, a CheerProfileView, and a ConstraintLayout holding
 * a count text. The static inflate methods create that layout and bind wraps a view that was
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. The constructor only stores views that a concrete
 * subclass has already found.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class LayoutChattingRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chattingManagerImg;

  @NonNull
  public final ConstraintLayout chattingRoomBubbleContainer;

  @NonNull
  public final TextView chattingRoomBubbleCount;

  @NonNull
  public final TextView chattingRoomContent;

  @NonNull
  public final TextView chattingRoomDate;

  @NonNull
  public final CheerProfileView chattingRoomProfileContainer;

  @NonNull
  public final TextView chattingRoomTitle;

  /**
   * Parameters follow the field order rather than any view index, so a subclass must pass views in
   * exactly this sequence. Swapping two of the five TextView arguments would still compile but
   * would attach each field to the wrong view.
   */
  public LayoutChattingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chattingManagerImg, ConstraintLayout chattingRoomBubbleContainer,
      TextView chattingRoomBubbleCount, TextView chattingRoomContent, TextView chattingRoomDate,
      CheerProfileView chattingRoomProfileContainer, TextView chattingRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingManagerImg = chattingManagerImg;
    this.chattingRoomBubbleContainer = chattingRoomBubbleContainer;
    this.chattingRoomBubbleCount = chattingRoomBubbleCount;
    this.chattingRoomContent = chattingRoomContent;
    this.chattingRoomDate = chattingRoomDate;
    this.chattingRoomProfileContainer = chattingRoomProfileContainer;
    this.chattingRoomTitle = chattingRoomTitle;
  }

  @NonNull
  public static LayoutChattingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChattingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToParent false, the view is created detached and gets no layout
    // params from a container, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutChattingRoomBinding>inflateInternal(inflater, R.layout.layout_chatting_room, null, false, component);
  }

  @NonNull
  public static LayoutChattingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Use this overload when the view goes into a list or container, so that the parent's layout
    // params apply.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChattingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When root is null the attach flag has no effect, as with LayoutInflater. When root is given
    // and the flag is true, the new view is added to root straight away.
    return ViewDataBinding.<LayoutChattingRoomBinding>inflateInternal(inflater, R.layout.layout_chatting_room, root, attachToParent, component);
  }

  public static LayoutChattingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChattingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a layout_chatting_room hierarchy, because the
    // layout id passed here decides which binding class is built.
    return (LayoutChattingRoomBinding)bind(component, view, R.layout.layout_chatting_room);
  }
}
