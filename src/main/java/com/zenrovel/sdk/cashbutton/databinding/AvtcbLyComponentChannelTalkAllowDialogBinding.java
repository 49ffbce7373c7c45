/*
 * Holds typed references into the layout R.layout.avtcb_ly_component_channel_talk_allow_dialog:
 * three TextViews, a CheckBox and an ImageView beneath a FrameLayout root. Calls flow from either
 * inflate overload into bind, which checks all five children by id in field order before creating
 * the holder through the private constructor. The first absent child ends binding with a
 * NullPointerException that names its resource.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentChannelTalkAllowDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCactTvTableText;

  /**
   * Declared as TextView, so a Button, which is a TextView subclass, would also bind under this
   * id.
   */
  @NonNull
  public final TextView avtCpCctadBtAllow;

  /**
   * The view with this id must be a CheckBox or subclass, otherwise bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox avtCpCctadCbAllowCheck;

  @NonNull
  public final ImageView avtCpCctadIvClose;

  @NonNull
  public final TextView avtCpCctadTvReadAll;

  private AvtcbLyComponentChannelTalkAllowDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCactTvTableText, @NonNull TextView avtCpCctadBtAllow, @NonNull CheckBox avtCpCctadCbAllowCheck, @NonNull ImageView avtCpCctadIvClose, @NonNull TextView avtCpCctadTvReadAll) {
    this.rootView = rootView;
    this.avtCpCactTvTableText = avtCpCactTvTableText;
    this.avtCpCctadBtAllow = avtCpCctadBtAllow;
    this.avtCpCctadCbAllowCheck = avtCpCctadCbAllowCheck;
    this.avtCpCctadIvClose = avtCpCctadIvClose;
    this.avtCpCctadTvReadAll = avtCpCctadTvReadAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentChannelTalkAllowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; getRoot() still has to be added to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentChannelTalkAllowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_channel_talk_allow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentChannelTalkAllowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each leaving this block on null; only when all succeed does control reach the
    // constructor call, e.g. a tree missing only the last TextView passes four checks and fails on
    // R.id.avt_cp_cctad_tv_read_all.
    missingId: {
      id = R.id.avt_cp_cact_tv_table_text;
      TextView avtCpCactTvTableText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCactTvTableText == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctad_bt_allow;
      TextView avtCpCctadBtAllow = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctadBtAllow == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctad_cb_allow_check;
      CheckBox avtCpCctadCbAllowCheck = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctadCbAllowCheck == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctad_iv_close;
      ImageView avtCpCctadIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctadIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctad_tv_read_all;
      TextView avtCpCctadTvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctadTvReadAll == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the top view of the bound tree is
      // another type.
      return new AvtcbLyComponentChannelTalkAllowDialogBinding((FrameLayout) rootView, avtCpCactTvTableText, avtCpCctadBtAllow, avtCpCctadCbAllowCheck, avtCpCctadIvClose, avtCpCctadTvReadAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
