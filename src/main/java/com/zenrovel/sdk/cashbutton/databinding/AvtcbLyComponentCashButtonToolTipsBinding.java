/*
 * Holds typed references into the layout R.layout.avtcb_ly_component_cash_button_tool_tips: an
 * ImageView, a TextView, a FrameLayout and a plain View child beneath a FrameLayout root. Callers
 * either inflate it, optionally attaching it to a parent, or bind an existing tree; both paths run
 * the same four lookups in declaration order. A missing child aborts with a NullPointerException
 * whose message names that child's resource.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentCashButtonToolTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpBaseIvBubbleTipsClose;

  @NonNull
  public final TextView avtCpBaseIvBubbleTipsMessage;

  @NonNull
  public final FrameLayout avtCpBaseLyBubbleTips;

  /**
   * Declared as plain View, so a widget of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View avtCpBaseTooltipsPointer;

  private AvtcbLyComponentCashButtonToolTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpBaseIvBubbleTipsClose, @NonNull TextView avtCpBaseIvBubbleTipsMessage, @NonNull FrameLayout avtCpBaseLyBubbleTips, @NonNull View avtCpBaseTooltipsPointer) {
    this.rootView = rootView;
    this.avtCpBaseIvBubbleTipsClose = avtCpBaseIvBubbleTipsClose;
    this.avtCpBaseIvBubbleTipsMessage = avtCpBaseIvBubbleTipsMessage;
    this.avtCpBaseLyBubbleTips = avtCpBaseLyBubbleTips;
    this.avtCpBaseTooltipsPointer = avtCpBaseTooltipsPointer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received, already typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashButtonToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashButtonToolTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with true would return parent itself, and bind
    // would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.avtcb_ly_component_cash_button_tool_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashButtonToolTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, at the break, it names exactly the view that
    // failed; e.g. if only the pointer view is missing, three lookups succeed and the message
    // names R.id.avt_cp_base_tooltips_pointer.
    missingId: {
      id = R.id.avt_cp_base_iv_bubble_tips_close;
      ImageView avtCpBaseIvBubbleTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_bubble_tips_message;
      TextView avtCpBaseIvBubbleTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_ly_bubble_tips;
      FrameLayout avtCpBaseLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_tooltips_pointer;
      View avtCpBaseTooltipsPointer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseTooltipsPointer == null) {
        break missingId;
      }

      return new AvtcbLyComponentCashButtonToolTipsBinding((FrameLayout) rootView, avtCpBaseIvBubbleTipsClose, avtCpBaseIvBubbleTipsMessage, avtCpBaseLyBubbleTips, avtCpBaseTooltipsPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
