/*
 * Inflates the avtcb_ly_component_dash_board_bubble_tool_tips layout, or wraps a copy that is
 * already inflated, and exposes its FrameLayout root plus three ImageViews and one TextView as
 * final fields. Both inflate overloads lead to bind. bind looks up each child by id in a fixed
 * order and calls the private constructor only once all four are found. If any is missing, it
 * throws an exception that names the first missing id.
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

public final class AvtcbLyComponentDashBoardBubbleToolTipsBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, so callers add the whole layout to a
   * view hierarchy through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpBaseIvBubbleTipsClose;

  @NonNull
  public final ImageView avtCpBaseIvBubbleTipsLeftArrow;

  @NonNull
  public final TextView avtCpBaseIvBubbleTipsMessage;

  @NonNull
  public final ImageView avtCpBaseIvBubbleTipsRightArrow;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private AvtcbLyComponentDashBoardBubbleToolTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpBaseIvBubbleTipsClose, @NonNull ImageView avtCpBaseIvBubbleTipsLeftArrow, @NonNull TextView avtCpBaseIvBubbleTipsMessage, @NonNull ImageView avtCpBaseIvBubbleTipsRightArrow) {
    this.rootView = rootView;
    this.avtCpBaseIvBubbleTipsClose = avtCpBaseIvBubbleTipsClose;
    this.avtCpBaseIvBubbleTipsLeftArrow = avtCpBaseIvBubbleTipsLeftArrow;
    this.avtCpBaseIvBubbleTipsMessage = avtCpBaseIvBubbleTipsMessage;
    this.avtCpBaseIvBubbleTipsRightArrow = avtCpBaseIvBubbleTipsRightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentDashBoardBubbleToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentDashBoardBubbleToolTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. This way bind
    // gets the inflated root itself rather than the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.avtcb_ly_component_dash_board_bubble_tool_tips, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentDashBoardBubbleToolTipsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed.
    int id;
    missingId: {
      id = R.id.avt_cp_base_iv_bubble_tips_close;
      ImageView avtCpBaseIvBubbleTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_bubble_tips_left_arrow;
      ImageView avtCpBaseIvBubbleTipsLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsLeftArrow == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_bubble_tips_message;
      TextView avtCpBaseIvBubbleTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_bubble_tips_right_arrow;
      ImageView avtCpBaseIvBubbleTipsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvBubbleTipsRightArrow == null) {
        break missingId;
      }

      return new AvtcbLyComponentDashBoardBubbleToolTipsBinding((FrameLayout) rootView, avtCpBaseIvBubbleTipsClose, avtCpBaseIvBubbleTipsLeftArrow, avtCpBaseIvBubbleTipsMessage, avtCpBaseIvBubbleTipsRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
