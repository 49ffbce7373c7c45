/*
 * Binds the avtcb_ly_account_join_complete_fragment layout, whose FrameLayout root holds three
 * TextViews and one Button. Inflation and binding are split so that a tree inflated elsewhere can
 * still be wrapped through bind. bind succeeds only when every id is found with a compatible type,
 * and it throws with the resource name of the first view that is missing.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountJoinCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjcfButtonClipboard;

  /**
   * This field is typed as Button while its neighbours are TextViews, so the view with this id
   * must be a Button or bind fails on the cast.
   */
  @NonNull
  public final Button avtCpAjcfButtonComplete;

  @NonNull
  public final TextView avtCpAjcfButtonEmail;

  @NonNull
  public final TextView avtCpAjcfTvRecoveryCode;

  private AvtcbLyAccountJoinCompleteFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjcfButtonClipboard, @NonNull Button avtCpAjcfButtonComplete, @NonNull TextView avtCpAjcfButtonEmail, @NonNull TextView avtCpAjcfTvRecoveryCode) {
    this.rootView = rootView;
    this.avtCpAjcfButtonClipboard = avtCpAjcfButtonClipboard;
    this.avtCpAjcfButtonComplete = avtCpAjcfButtonComplete;
    this.avtCpAjcfButtonEmail = avtCpAjcfButtonEmail;
    this.avtCpAjcfTvRecoveryCode = avtCpAjcfTvRecoveryCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the attachToParent check below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path can turn the last id tried into a
    // readable resource name.
    missingId: {
      id = R.id.avt_cp_ajcf_button_clipboard;
      TextView avtCpAjcfButtonClipboard = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjcfButtonClipboard == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajcf_button_complete;
      Button avtCpAjcfButtonComplete = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjcfButtonComplete == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajcf_button_email;
      TextView avtCpAjcfButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjcfButtonEmail == null) {
        break missingId;
      }

      // Example: if the clipboard, complete and email views are found but the recovery code view
      // is not, the exception message ends with the resource name for
      // avt_cp_ajcf_tv_recovery_code.
      id = R.id.avt_cp_ajcf_tv_recovery_code;
      TextView avtCpAjcfTvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjcfTvRecoveryCode == null) {
        break missingId;
      }

      return new AvtcbLyAccountJoinCompleteFragmentBinding((FrameLayout) rootView, avtCpAjcfButtonClipboard, avtCpAjcfButtonComplete, avtCpAjcfButtonEmail, avtCpAjcfTvRecoveryCode);
    }
    // Resolving the name needs the root's Resources, which is why the message uses rootView rather
    // than a context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
