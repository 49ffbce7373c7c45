/*
 * Binds a RelativeLayout-rooted screen holding a transfer button, a HeaderBaseView, an icon, a
 * LinearBannerView, a LinearLayout container and two amount text views. bind checks seven children
 * by id, takes the eighth reference, avtCpNpcaLyBaseContainer, from the root itself, and passes
 * all of them to the private constructor. inflate is a thin wrapper that creates the tree and
 * delegates to bind, so both paths end in the same checks and the same exception when a view is
 * missing.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyNaverPayConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpNpcaButtonTransfer;

  @NonNull
  public final HeaderBaseView avtCpNpcaHeader;

  @NonNull
  public final ImageView avtCpNpcaIvIcon;

  @NonNull
  public final LinearBannerView avtCpNpcaLinearBannerView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for a child
   * id.
   */
  @NonNull
  public final RelativeLayout avtCpNpcaLyBaseContainer;

  @NonNull
  public final LinearLayout avtCpNpcaLyCompleteContainer;

  @NonNull
  public final TextView avtCpNpcaTvExchangeAmount;

  /**
   * Declared as AppCompatTextView, which is narrower than the TextView used for the exchange
   * amount. The view under this id in the layout must therefore be an AppCompatTextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView avtCpNpcaTvUseAmount;

  private AvtcbLyNaverPayConfirmActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpNpcaButtonTransfer, @NonNull HeaderBaseView avtCpNpcaHeader,
      @NonNull ImageView avtCpNpcaIvIcon, @NonNull LinearBannerView avtCpNpcaLinearBannerView,
      @NonNull RelativeLayout avtCpNpcaLyBaseContainer,
      @NonNull LinearLayout avtCpNpcaLyCompleteContainer,
      @NonNull TextView avtCpNpcaTvExchangeAmount, @NonNull AppCompatTextView avtCpNpcaTvUseAmount) {
    this.rootView = rootView;
    this.avtCpNpcaButtonTransfer = avtCpNpcaButtonTransfer;
    this.avtCpNpcaHeader = avtCpNpcaHeader;
    this.avtCpNpcaIvIcon = avtCpNpcaIvIcon;
    this.avtCpNpcaLinearBannerView = avtCpNpcaLinearBannerView;
    this.avtCpNpcaLyBaseContainer = avtCpNpcaLyBaseContainer;
    this.avtCpNpcaLyCompleteContainer = avtCpNpcaLyCompleteContainer;
    this.avtCpNpcaTvExchangeAmount = avtCpNpcaTvExchangeAmount;
    this.avtCpNpcaTvUseAmount = avtCpNpcaTvUseAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNaverPayConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNaverPayConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_naver_pay_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNaverPayConfirmActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every break leaves id holding the child that was just searched for, and the code after the
    // block resolves that id to a name. Returning from inside the block is the only way to skip
    // that throw.
    missingId: {
      id = R.id.avtCpNpcaButtonTransfer;
      Button avtCpNpcaButtonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaButtonTransfer == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaHeader;
      HeaderBaseView avtCpNpcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaHeader == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaIvIcon;
      ImageView avtCpNpcaIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaIvIcon == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaLinearBannerView;
      LinearBannerView avtCpNpcaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaLinearBannerView == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. A root that is not a
      // RelativeLayout fails this cast with ClassCastException rather than the missing-view error.
      RelativeLayout avtCpNpcaLyBaseContainer = (RelativeLayout) rootView;

      id = R.id.avtCpNpcaLyCompleteContainer;
      LinearLayout avtCpNpcaLyCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaLyCompleteContainer == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaTvExchangeAmount;
      TextView avtCpNpcaTvExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaTvExchangeAmount == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaTvUseAmount;
      AppCompatTextView avtCpNpcaTvUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaTvUseAmount == null) {
        break missingId;
      }

      return new AvtcbLyNaverPayConfirmActivityBinding((RelativeLayout) rootView,
          avtCpNpcaButtonTransfer, avtCpNpcaHeader, avtCpNpcaIvIcon, avtCpNpcaLinearBannerView,
          avtCpNpcaLyBaseContainer, avtCpNpcaLyCompleteContainer, avtCpNpcaTvExchangeAmount,
          avtCpNpcaTvUseAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name; for example, a missing icon gives a
    // name ending in :id/avtCpNpcaIvIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
