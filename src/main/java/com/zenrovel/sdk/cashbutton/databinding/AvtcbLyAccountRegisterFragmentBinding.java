/*
 * Wraps the register entry layout, a FrameLayout root with join and recovery TextViews, a close
 * ImageView, a close TextView and a recovery TextView, one field per widget. inflate inflates the
 * layout and hands the root to bind, which looks up the five widgets in a fixed order. bind
 * returns only when all five exist and otherwise throws naming the first id it could not find.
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

public final class AvtcbLyAccountRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpArfButtonJoin;

  @NonNull
  public final TextView avtCpArfButtonRecovery;

  /**
   * Close appears twice, as an ImageView and as a TextView, each bound from its own id.
   */
  @NonNull
  public final ImageView avtCpArfIvActionClose;

  @NonNull
  public final TextView avtCpArfTvActionClose;

  @NonNull
  public final TextView avtCpArfTvRecovery;

  private AvtcbLyAccountRegisterFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpArfButtonJoin, @NonNull TextView avtCpArfButtonRecovery, @NonNull ImageView avtCpArfIvActionClose, @NonNull TextView avtCpArfTvActionClose, @NonNull TextView avtCpArfTvRecovery) {
    this.rootView = rootView;
    this.avtCpArfButtonJoin = avtCpArfButtonJoin;
    this.avtCpArfButtonRecovery = avtCpArfButtonRecovery;
    this.avtCpArfIvActionClose = avtCpArfIvActionClose;
    this.avtCpArfTvActionClose = avtCpArfTvActionClose;
    this.avtCpArfTvRecovery = avtCpArfTvRecovery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached to parent below when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountRegisterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the widget not found. Example:
    // with the join button found and the recovery button absent, the error names the
    // recovery-button id even if the close views are also absent.
    missingId: {
      id = R.id.avt_cp_arf_button_join;
      TextView avtCpArfButtonJoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArfButtonJoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_arf_button_recovery;
      TextView avtCpArfButtonRecovery = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArfButtonRecovery == null) {
        break missingId;
      }

      id = R.id.avt_cp_arf_iv_action_close;
      ImageView avtCpArfIvActionClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArfIvActionClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_arf_tv_action_close;
      TextView avtCpArfTvActionClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArfTvActionClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_arf_tv_recovery;
      TextView avtCpArfTvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArfTvRecovery == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the root must be a FrameLayout for this cast.
      return new AvtcbLyAccountRegisterFragmentBinding((FrameLayout) rootView, avtCpArfButtonJoin, avtCpArfButtonRecovery, avtCpArfIvActionClose, avtCpArfTvActionClose, avtCpArfTvRecovery);
    }
    // getResourceName gives the failed id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
