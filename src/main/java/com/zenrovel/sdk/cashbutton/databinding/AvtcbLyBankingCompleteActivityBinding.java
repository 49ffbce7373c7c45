/*
 * Binds the banking-complete screen: bind finds a TextView button and a HeaderBaseView under the
 * FrameLayout root and stores them, and fails with the missing id's name if either is absent.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyBankingCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpBcfButtonMove;

  /**
   * HeaderBaseView is this SDK's own widget; the view under avt_cp_bcf_header must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderBaseView avtCpBcfHeader;

  private AvtcbLyBankingCompleteActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpBcfButtonMove, @NonNull HeaderBaseView avtCpBcfHeader) {
    this.rootView = rootView;
    this.avtCpBcfButtonMove = avtCpBcfButtonMove;
    this.avtCpBcfHeader = avtCpBcfHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyBankingCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyBankingCompleteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root for bind; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_banking_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyBankingCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; the button is checked first, so if both views are missing the message
    // names avt_cp_bcf_button_move.
    missingId: {
      id = R.id.avt_cp_bcf_button_move;
      TextView avtCpBcfButtonMove = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcfButtonMove == null) {
        break missingId;
      }

      id = R.id.avt_cp_bcf_header;
      HeaderBaseView avtCpBcfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcfHeader == null) {
        break missingId;
      }

      // The cast to FrameLayout matches the return type of getRoot and fails for any other root
      // type.
      return new AvtcbLyBankingCompleteActivityBinding((FrameLayout) rootView, avtCpBcfButtonMove, avtCpBcfHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
