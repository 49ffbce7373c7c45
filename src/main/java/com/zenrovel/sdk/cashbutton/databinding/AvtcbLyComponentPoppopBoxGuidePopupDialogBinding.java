/*
 * Inflates avtcb_ly_component_poppop_box_guide_popup_dialog, or binds a copy that already exists,
 * and exposes seven typed children: three ImageViews, a FrameLayout, an appcompat SwitchCompat and
 * two TextViews. Creation runs inflate, then bind, then the private constructor, and bind does all
 * the checking. The class keeps no listeners or other state beyond these references, so wiring the
 * views is up to whoever holds the binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPoppopBoxGuidePopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCpbgpdIvClose;

  @NonNull
  public final ImageView avtCpCpbgpdIvDescription;

  @NonNull
  public final ImageView avtCpCpbgpdIvGuide;

  @NonNull
  public final FrameLayout avtCpCpbgpdLyCashpopService;

  @NonNull
  public final SwitchCompat avtCpCpbgpdSwitchCashpopService;

  @NonNull
  public final TextView avtCpCpbgpdTvCashpopService;

  @NonNull
  public final TextView avtCpCpbgpdWarnText;

  private AvtcbLyComponentPoppopBoxGuidePopupDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCpbgpdIvClose, @NonNull ImageView avtCpCpbgpdIvDescription, @NonNull ImageView avtCpCpbgpdIvGuide, @NonNull FrameLayout avtCpCpbgpdLyCashpopService, @NonNull SwitchCompat avtCpCpbgpdSwitchCashpopService, @NonNull TextView avtCpCpbgpdTvCashpopService, @NonNull TextView avtCpCpbgpdWarnText) {
    this.rootView = rootView;
    this.avtCpCpbgpdIvClose = avtCpCpbgpdIvClose;
    this.avtCpCpbgpdIvDescription = avtCpCpbgpdIvDescription;
    this.avtCpCpbgpdIvGuide = avtCpCpbgpdIvGuide;
    this.avtCpCpbgpdLyCashpopService = avtCpCpbgpdLyCashpopService;
    this.avtCpCpbgpdSwitchCashpopService = avtCpCpbgpdSwitchCashpopService;
    this.avtCpCpbgpdTvCashpopService = avtCpCpbgpdTvCashpopService;
    this.avtCpCpbgpdWarnText = avtCpCpbgpdWarnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxGuidePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxGuidePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_poppop_box_guide_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. So when attaching, a missing id throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxGuidePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow field order, from the close view first to the warn text last. The
    // first absent id stops the search, so later ids are not checked in that call.
    missingId: {
      id = R.id.avt_cp_cpbgpd_iv_close;
      ImageView avtCpCpbgpdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_iv_description;
      ImageView avtCpCpbgpdIvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdIvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_iv_guide;
      ImageView avtCpCpbgpdIvGuide = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdIvGuide == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_ly_cashpop_service;
      FrameLayout avtCpCpbgpdLyCashpopService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdLyCashpopService == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_switch_cashpop_service;
      // If a view exists under this id but is not a SwitchCompat, the implicit cast on assignment
      // throws a ClassCastException instead of taking the missing-id path.
      SwitchCompat avtCpCpbgpdSwitchCashpopService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdSwitchCashpopService == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_tv_cashpop_service;
      TextView avtCpCpbgpdTvCashpopService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdTvCashpopService == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbgpd_warn_text;
      TextView avtCpCpbgpdWarnText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbgpdWarnText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two arguments of the same type, such as the two TextViews, would still compile
      // but would bind the wrong views.
      return new AvtcbLyComponentPoppopBoxGuidePopupDialogBinding((FrameLayout) rootView, avtCpCpbgpdIvClose, avtCpCpbgpdIvDescription, avtCpCpbgpdIvGuide, avtCpCpbgpdLyCashpopService, avtCpCpbgpdSwitchCashpopService, avtCpCpbgpdTvCashpopService, avtCpCpbgpdWarnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the full resource name. For example, if only the
    // last view is absent, the message is "Missing required view with ID: " followed by the
    // package-qualified name of avt_cp_cpbgpd_warn_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
