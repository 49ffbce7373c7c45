/*
 * Binds the banking-confirm screen, the only layout in this set rooted at a LinearLayout. bind
 * finds seven required children (a HeaderSmallView, four TextViews, a Spinner and an EditText) and
 * stores them in final fields. It throws with the missing id's name if any child is absent, and
 * getRoot returns the LinearLayout itself.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyBankingConfirmActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot and the cast in bind require the layout's top element to be
   * a LinearLayout; a FrameLayout root would fail at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpBcaHeader;

  @NonNull
  public final TextView avtCpBcaTvWon;

  @NonNull
  public final TextView avtCpBcaTvCash;

  /**
   * The Spinner is bound without items or an adapter; filling it is left to the caller.
   */
  @NonNull
  public final Spinner avtCpBcaSpinnerBank;

  @NonNull
  public final EditText avtCpBcaEtAccountNumber;

  @NonNull
  public final TextView avtCpBcaTvAccountName;

  @NonNull
  public final TextView avtCpBcaButtonConfirm;

  /**
   * Private; bind passes the views in field order, and only after all seven have been found.
   */
  private AvtcbLyBankingConfirmActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderSmallView avtCpBcaHeader, @NonNull TextView avtCpBcaTvWon, @NonNull TextView avtCpBcaTvCash, @NonNull Spinner avtCpBcaSpinnerBank, @NonNull EditText avtCpBcaEtAccountNumber, @NonNull TextView avtCpBcaTvAccountName, @NonNull TextView avtCpBcaButtonConfirm) {
    this.rootView = rootView;
    this.avtCpBcaHeader = avtCpBcaHeader;
    this.avtCpBcaTvWon = avtCpBcaTvWon;
    this.avtCpBcaTvCash = avtCpBcaTvCash;
    this.avtCpBcaSpinnerBank = avtCpBcaSpinnerBank;
    this.avtCpBcaEtAccountNumber = avtCpBcaEtAccountNumber;
    this.avtCpBcaTvAccountName = avtCpBcaTvAccountName;
    this.avtCpBcaButtonConfirm = avtCpBcaButtonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyBankingConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyBankingConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the LinearLayout root; attaching, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_banking_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyBankingConfirmActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, header first. id is updated before each search, so a break
    // leaves it on the first absent view; for example, it holds avt_cp_bca_spinner_bank when the
    // header and both TextViews were found.
    missingId: {
      id = R.id.avt_cp_bca_header;
      HeaderSmallView avtCpBcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_tv_won;
      TextView avtCpBcaTvWon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaTvWon == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_tv_cash;
      TextView avtCpBcaTvCash = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaTvCash == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_spinner_bank;
      Spinner avtCpBcaSpinnerBank = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaSpinnerBank == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_et_account_number;
      EditText avtCpBcaEtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaEtAccountNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_tv_account_name;
      TextView avtCpBcaTvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaTvAccountName == null) {
        break missingId;
      }

      id = R.id.avt_cp_bca_button_confirm;
      TextView avtCpBcaButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBcaButtonConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new AvtcbLyBankingConfirmActivityBinding((LinearLayout) rootView, avtCpBcaHeader, avtCpBcaTvWon, avtCpBcaTvCash, avtCpBcaSpinnerBank, avtCpBcaEtAccountNumber, avtCpBcaTvAccountName, avtCpBcaButtonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
