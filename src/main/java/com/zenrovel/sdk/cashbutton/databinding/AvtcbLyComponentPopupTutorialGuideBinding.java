/*
 * Binds a FrameLayout-rooted guide layout to fifteen typed view references: ImageViews, TextViews,
 * FrameLayouts and one CashButtonView from this SDK's widget package. The inflate overloads
 * inflate the layout resource and pass the root to bind. bind checks each id in declaration order
 * and stops at the first missing view with a NullPointerException that carries that view's
 * resource name. Every lookup must succeed before the private constructor runs, so once callers
 * hold an instance they can use any public field without null checks.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrovel.sdk.cashbutton.core.widget.CashButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupTutorialGuideBinding implements ViewBinding {
  /**
   * Only this root is reached through getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpAlcigIvGuideClick;

  /**
   * Typed as CashButtonView, so the layout must place that class or a subclass under this id.
   */
  @NonNull
  public final CashButtonView avtCpAlcigIvGuideFloatingButton;

  @NonNull
  public final TextView avtCpAlcigTvFlyCoin;

  @NonNull
  public final TextView avtCpAlcigTvSkip;

  /**
   * An inner FrameLayout, held in a separate field from rootView, so getRoot does not return it.
   */
  @NonNull
  public final FrameLayout avtCpAlctgLyTutorialGuide;

  /**
   * The four step icons, like the four description layouts below, are separate fields rather than
   * a collection, so code that addresses a step by number has to pick the matching field itself.
   */
  @NonNull
  public final ImageView avtCpAlctgStepIvIcon1;

  @NonNull
  public final ImageView avtCpAlctgStepIvIcon2;

  @NonNull
  public final ImageView avtCpAlctgStepIvIcon3;

  @NonNull
  public final ImageView avtCpAlctgStepIvIcon4;

  @NonNull
  public final ImageView avtCpAlctgStepIvTitle;

  @NonNull
  public final FrameLayout avtCpAlctgStepLyDescription1;

  @NonNull
  public final FrameLayout avtCpAlctgStepLyDescription2;

  @NonNull
  public final FrameLayout avtCpAlctgStepLyDescription3;

  @NonNull
  public final FrameLayout avtCpAlctgStepLyDescription4;

  /**
   * Looked up last in bind, so it is only checked once all fourteen other views have been found.
   */
  @NonNull
  public final ImageView avtCpBaseIvFlyCoin;

  /**
   * Private and called only from bind, which passes views already checked for null in this
   * parameter order.
   */
  private AvtcbLyComponentPopupTutorialGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpAlcigIvGuideClick, @NonNull CashButtonView avtCpAlcigIvGuideFloatingButton, @NonNull TextView avtCpAlcigTvFlyCoin, @NonNull TextView avtCpAlcigTvSkip, @NonNull FrameLayout avtCpAlctgLyTutorialGuide, @NonNull ImageView avtCpAlctgStepIvIcon1, @NonNull ImageView avtCpAlctgStepIvIcon2, @NonNull ImageView avtCpAlctgStepIvIcon3, @NonNull ImageView avtCpAlctgStepIvIcon4, @NonNull ImageView avtCpAlctgStepIvTitle, @NonNull FrameLayout avtCpAlctgStepLyDescription1, @NonNull FrameLayout avtCpAlctgStepLyDescription2, @NonNull FrameLayout avtCpAlctgStepLyDescription3, @NonNull FrameLayout avtCpAlctgStepLyDescription4, @NonNull ImageView avtCpBaseIvFlyCoin) {
    this.rootView = rootView;
    this.avtCpAlcigIvGuideClick = avtCpAlcigIvGuideClick;
    this.avtCpAlcigIvGuideFloatingButton = avtCpAlcigIvGuideFloatingButton;
    this.avtCpAlcigTvFlyCoin = avtCpAlcigTvFlyCoin;
    this.avtCpAlcigTvSkip = avtCpAlcigTvSkip;
    this.avtCpAlctgLyTutorialGuide = avtCpAlctgLyTutorialGuide;
    this.avtCpAlctgStepIvIcon1 = avtCpAlctgStepIvIcon1;
    this.avtCpAlctgStepIvIcon2 = avtCpAlctgStepIvIcon2;
    this.avtCpAlctgStepIvIcon3 = avtCpAlctgStepIvIcon3;
    this.avtCpAlctgStepIvIcon4 = avtCpAlctgStepIvIcon4;
    this.avtCpAlctgStepIvTitle = avtCpAlctgStepIvTitle;
    this.avtCpAlctgStepLyDescription1 = avtCpAlctgStepLyDescription1;
    this.avtCpAlctgStepLyDescription2 = avtCpAlctgStepLyDescription2;
    this.avtCpAlctgStepLyDescription3 = avtCpAlctgStepLyDescription3;
    this.avtCpAlctgStepLyDescription4 = avtCpAlctgStepLyDescription4;
    this.avtCpBaseIvFlyCoin = avtCpBaseIvFlyCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the returned root detached.
   */
  @NonNull
  public static AvtcbLyComponentPopupTutorialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes the root's LayoutParams during inflation. Attaching is done
   * here by addView, which needs a non-null parent when attachToParent is true. Because bind comes
   * after addView, a missing view still leaves the root attached.
   */
  @NonNull
  public static AvtcbLyComponentPopupTutorialGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_tutorial_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupTutorialGuideBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    // Lookups follow field order. For example, if avt_cp_alctg_step_iv_icon3 is absent, icons 1
    // and 2 were found, id holds R.id.avt_cp_alctg_step_iv_icon3 at the break, and the icon4,
    // title, description and base fly-coin views are not searched.
    missingId: {
      id = R.id.avt_cp_alcig_iv_guide_click;
      ImageView avtCpAlcigIvGuideClick = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcigIvGuideClick == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcig_iv_guide_floating_button;
      // The assignment casts the found view to CashButtonView, so a view of another class here
      // throws ClassCastException instead of taking the missing-id path.
      CashButtonView avtCpAlcigIvGuideFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcigIvGuideFloatingButton == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcig_tv_fly_coin;
      TextView avtCpAlcigTvFlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcigTvFlyCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcig_tv_skip;
      TextView avtCpAlcigTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcigTvSkip == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_ly_tutorial_guide;
      // A FrameLayout is required here. A different ViewGroup type under this id fails the cast at
      // this line.
      FrameLayout avtCpAlctgLyTutorialGuide = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgLyTutorialGuide == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_iv_icon1;
      ImageView avtCpAlctgStepIvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepIvIcon1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_iv_icon2;
      ImageView avtCpAlctgStepIvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepIvIcon2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_iv_icon3;
      ImageView avtCpAlctgStepIvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepIvIcon3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_iv_icon4;
      ImageView avtCpAlctgStepIvIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepIvIcon4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_iv_title;
      ImageView avtCpAlctgStepIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepIvTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_ly_description1;
      FrameLayout avtCpAlctgStepLyDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepLyDescription1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_ly_description2;
      FrameLayout avtCpAlctgStepLyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepLyDescription2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_ly_description3;
      FrameLayout avtCpAlctgStepLyDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepLyDescription3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_alctg_step_ly_description4;
      FrameLayout avtCpAlctgStepLyDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlctgStepLyDescription4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_fly_coin;
      ImageView avtCpBaseIvFlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvFlyCoin == null) {
        break missingId;
      }

      // Sixteen arguments: the root cast to FrameLayout plus the fifteen views, in the
      // constructor's order.
      return new AvtcbLyComponentPopupTutorialGuideBinding((FrameLayout) rootView, avtCpAlcigIvGuideClick, avtCpAlcigIvGuideFloatingButton, avtCpAlcigTvFlyCoin, avtCpAlcigTvSkip, avtCpAlctgLyTutorialGuide, avtCpAlctgStepIvIcon1, avtCpAlctgStepIvIcon2, avtCpAlctgStepIvIcon3, avtCpAlctgStepIvIcon4, avtCpAlctgStepIvTitle, avtCpAlctgStepLyDescription1, avtCpAlctgStepLyDescription2, avtCpAlctgStepLyDescription3, avtCpAlctgStepLyDescription4, avtCpBaseIvFlyCoin);
    }
    // The label and this local share the name missingId legally. getResourceName makes the message
    // show an entry such as id/avt_cp_alcig_tv_skip rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
