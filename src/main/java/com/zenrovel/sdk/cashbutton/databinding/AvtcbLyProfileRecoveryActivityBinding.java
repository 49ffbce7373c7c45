/*
 * Binds the recovery-screen layout, whose root is a RelativeLayout, to typed references for its
 * two buttons, small header and recovery-code text view. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind resolves each child once,
 * and the resulting object only hands those references out.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileRecoveryActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; the four public fields below are views
   * found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpPraButtonClipboard;

  @NonNull
  public final Button avtCpPraButtonEmail;

  @NonNull
  public final HeaderSmallView avtCpPraHeader;

  @NonNull
  public final TextView avtCpPraTvRecoveryCode;

  private AvtcbLyProfileRecoveryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpPraButtonClipboard, @NonNull Button avtCpPraButtonEmail,
      @NonNull HeaderSmallView avtCpPraHeader, @NonNull TextView avtCpPraTvRecoveryCode) {
    this.rootView = rootView;
    this.avtCpPraButtonClipboard = avtCpPraButtonClipboard;
    this.avtCpPraButtonEmail = avtCpPraButtonEmail;
    this.avtCpPraHeader = avtCpPraHeader;
    this.avtCpPraTvRecoveryCode = avtCpPraTvRecoveryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies layout params. The manual addView below then
    // attaches that root, so bind always receives the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_recovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileRecoveryActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avt_cp_pra_button_clipboard;
      Button avtCpPraButtonClipboard = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPraButtonClipboard == null) {
        break missingId;
      }

      id = R.id.avt_cp_pra_button_email;
      Button avtCpPraButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPraButtonEmail == null) {
        break missingId;
      }

      id = R.id.avt_cp_pra_header;
      HeaderSmallView avtCpPraHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPraHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pra_tv_recovery_code;
      TextView avtCpPraTvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPraTvRecoveryCode == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new AvtcbLyProfileRecoveryActivityBinding((RelativeLayout) rootView,
          avtCpPraButtonClipboard, avtCpPraButtonEmail, avtCpPraHeader, avtCpPraTvRecoveryCode);
    }
    // id holds the first id that came back null, in the order checked above. For example, if both
    // the email button and the header are absent, the message names the email button.
    // getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
