/*
 * Binds the notification-service layout to public final fields: a RelativeLayout root with twenty
 * required children, made up of text views, image views, and LinearLayout and FrameLayout
 * containers. Control runs from either inflate overload into bind. bind resolves the children one
 * ID at a time in the alphabetical order of their ID names and stops at the first one missing, so
 * a layout lacking several views reports only the earliest. A returned instance therefore has
 * every field non-null. The fields never change after construction, so a caller can hold the
 * binding and update the same views repeatedly.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentNotificationServiceBinding implements ViewBinding {
  /**
   * The layout's own root; getRoot returns it typed as RelativeLayout, which bind enforces by
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, like the other two LinearLayout containers; the layout must declare a
   * LinearLayout or a subclass under this ID, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout notifyAppNameContainer;

  @NonNull
  public final LinearLayout notifyButtonContainer;

  /**
   * Text and image views are held by their framework types, so only TextView and ImageView methods
   * are available on them without a further cast.
   */
  @NonNull
  public final TextView notifyCashBalance;

  @NonNull
  public final LinearLayout notifyCashBalanceContainer;

  @NonNull
  public final ImageView notifyCashBoxImage;

  @NonNull
  public final TextView notifyCashBoxQuantity;

  @NonNull
  public final ImageView notifyCashUnitImage;

  @NonNull
  public final TextView notifyCoinBalance;

  @NonNull
  public final ImageView notifyCoinImage;

  @NonNull
  public final ImageView notifyCoinImageCoverFrame;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ImageView notifyIconBackgroundImage;

  @NonNull
  public final ImageView notifyIconHoleImage;

  /**
   * The three notifyLy containers are FrameLayouts, unlike the LinearLayout containers above;
   * swapping one container kind for the other in the layout must be matched here and in bind.
   */
  @NonNull
  public final FrameLayout notifyLyCashBoxContainer;

  @NonNull
  public final FrameLayout notifyLyCashButtonContainer;

  @NonNull
  public final FrameLayout notifyLyCashTicketContainer;

  @NonNull
  public final TextView notifyName;

  @NonNull
  public final ImageView notifyTicketImage;

  @NonNull
  public final TextView notifyTicketQuantity;

  @NonNull
  public final TextView notifyTvDescription;

  private AvtcbLyComponentNotificationServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout notifyAppNameContainer, @NonNull LinearLayout notifyButtonContainer,
      @NonNull TextView notifyCashBalance, @NonNull LinearLayout notifyCashBalanceContainer,
      @NonNull ImageView notifyCashBoxImage, @NonNull TextView notifyCashBoxQuantity,
      @NonNull ImageView notifyCashUnitImage, @NonNull TextView notifyCoinBalance,
      @NonNull ImageView notifyCoinImage, @NonNull ImageView notifyCoinImageCoverFrame,
      @NonNull ImageView notifyIcon, @NonNull ImageView notifyIconBackgroundImage,
      @NonNull ImageView notifyIconHoleImage, @NonNull FrameLayout notifyLyCashBoxContainer,
      @NonNull FrameLayout notifyLyCashButtonContainer, @NonNull FrameLayout notifyLyCashTicketContainer,
      @NonNull TextView notifyName, @NonNull ImageView notifyTicketImage,
      @NonNull TextView notifyTicketQuantity, @NonNull TextView notifyTvDescription) {
    this.rootView = rootView;
    this.notifyAppNameContainer = notifyAppNameContainer;
    this.notifyButtonContainer = notifyButtonContainer;
    this.notifyCashBalance = notifyCashBalance;
    this.notifyCashBalanceContainer = notifyCashBalanceContainer;
    this.notifyCashBoxImage = notifyCashBoxImage;
    this.notifyCashBoxQuantity = notifyCashBoxQuantity;
    this.notifyCashUnitImage = notifyCashUnitImage;
    this.notifyCoinBalance = notifyCoinBalance;
    this.notifyCoinImage = notifyCoinImage;
    this.notifyCoinImageCoverFrame = notifyCoinImageCoverFrame;
    this.notifyIcon = notifyIcon;
    this.notifyIconBackgroundImage = notifyIconBackgroundImage;
    this.notifyIconHoleImage = notifyIconHoleImage;
    this.notifyLyCashBoxContainer = notifyLyCashBoxContainer;
    this.notifyLyCashButtonContainer = notifyLyCashButtonContainer;
    this.notifyLyCashTicketContainer = notifyLyCashTicketContainer;
    this.notifyName = notifyName;
    this.notifyTicketImage = notifyTicketImage;
    this.notifyTicketQuantity = notifyTicketQuantity;
    this.notifyTvDescription = notifyTvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentNotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentNotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so bind always receives the layout's own root; with true, the
    // inflater would return the parent instead, and the RelativeLayout cast in bind would act on
    // the wrong view.
    View root = inflater.inflate(R.layout.avtcb_ly_component_notification_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentNotificationServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each of the twenty lookups stores its ID in id before searching, so on any break the error
    // path knows which view failed without extra bookkeeping.
    missingId: {
      id = R.id.notify_app_name_container;
      // findChildViewById looks only beneath rootView, not at rootView itself, so the root's own
      // ID cannot satisfy any of these lookups.
      LinearLayout notifyAppNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyAppNameContainer == null) {
        break missingId;
      }

      id = R.id.notify_button_container;
      LinearLayout notifyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyButtonContainer == null) {
        break missingId;
      }

      id = R.id.notify_cash_balance;
      TextView notifyCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (notifyCashBalance == null) {
        break missingId;
      }

      id = R.id.notify_cash_balance_container;
      LinearLayout notifyCashBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyCashBalanceContainer == null) {
        break missingId;
      }

      id = R.id.notify_cash_box_image;
      ImageView notifyCashBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyCashBoxImage == null) {
        break missingId;
      }

      id = R.id.notify_cash_box_quantity;
      TextView notifyCashBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (notifyCashBoxQuantity == null) {
        break missingId;
      }

      id = R.id.notify_cash_unit_image;
      ImageView notifyCashUnitImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyCashUnitImage == null) {
        break missingId;
      }

      id = R.id.notify_coin_balance;
      TextView notifyCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (notifyCoinBalance == null) {
        break missingId;
      }

      id = R.id.notify_coin_image;
      ImageView notifyCoinImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyCoinImage == null) {
        break missingId;
      }

      id = R.id.notify_coin_image_cover_frame;
      ImageView notifyCoinImageCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (notifyCoinImageCoverFrame == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.notify_icon_background_image;
      ImageView notifyIconBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconBackgroundImage == null) {
        break missingId;
      }

      id = R.id.notify_icon_hole_image;
      ImageView notifyIconHoleImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyIconHoleImage == null) {
        break missingId;
      }

      // The notify_ly containers are found as FrameLayout; a different class under these IDs fails
      // with ClassCastException at the assignment rather than reaching the null check.
      id = R.id.notify_ly_cash_box_container;
      FrameLayout notifyLyCashBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyLyCashBoxContainer == null) {
        break missingId;
      }

      id = R.id.notify_ly_cash_button_container;
      FrameLayout notifyLyCashButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyLyCashButtonContainer == null) {
        break missingId;
      }

      id = R.id.notify_ly_cash_ticket_container;
      FrameLayout notifyLyCashTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyLyCashTicketContainer == null) {
        break missingId;
      }

      id = R.id.notify_name;
      TextView notifyName = ViewBindings.findChildViewById(rootView, id);
      if (notifyName == null) {
        break missingId;
      }

      id = R.id.notify_ticket_image;
      ImageView notifyTicketImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyTicketImage == null) {
        break missingId;
      }

      id = R.id.notify_ticket_quantity;
      TextView notifyTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (notifyTicketQuantity == null) {
        break missingId;
      }

      id = R.id.notify_tv_description;
      TextView notifyTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (notifyTvDescription == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the compiler checks only types,
      // so two TextViews or two ImageViews swapped here would compile and bind the wrong views.
      return new AvtcbLyComponentNotificationServiceBinding((RelativeLayout) rootView, notifyAppNameContainer,
          notifyButtonContainer, notifyCashBalance, notifyCashBalanceContainer, notifyCashBoxImage,
          notifyCashBoxQuantity, notifyCashUnitImage, notifyCoinBalance, notifyCoinImage,
          notifyCoinImageCoverFrame, notifyIcon, notifyIconBackgroundImage, notifyIconHoleImage,
          notifyLyCashBoxContainer, notifyLyCashButtonContainer, notifyLyCashTicketContainer, notifyName,
          notifyTicketImage, notifyTicketQuantity, notifyTvDescription);
    }
    // Example: if notify_cash_balance is absent, the first two lookups succeed and the third
    // breaks with id equal to R.id.notify_cash_balance, so the message names that entry even if
    // later views such as notify_tv_description are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException from bind and from both inflate
    // overloads, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
