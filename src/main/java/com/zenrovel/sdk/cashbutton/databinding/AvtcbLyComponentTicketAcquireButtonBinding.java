/*
 * Binds a FrameLayout-rooted layout with an ImageView, an inner FrameLayout and five TextViews.
 * The inflate overloads inflate the layout resource and then call bind. bind resolves the seven
 * ids in order, stops at the first missing view and throws a NullPointerException with that view's
 * resource name. A returned instance exposes the views as public final fields and its root through
 * getRoot.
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

public final class AvtcbLyComponentTicketAcquireButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView. bind's assignment casts the found view, so this id must name an ImageView
   * or a subclass such as ImageButton.
   */
  @NonNull
  public final ImageView avtCpCtablBtTicket;

  /**
   * An inner FrameLayout, held separately from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout avtCpCtablLyContent;

  @NonNull
  public final TextView avtCpCtablTvDescription;

  @NonNull
  public final TextView avtCpCtablTvSubTitle;

  /**
   * This view and the limit-count view below are two separate TextViews. The binding sets no text
   * on either, so showing values is left to the code that holds the instance.
   */
  @NonNull
  public final TextView avtCpCtablTvTicketCount;

  @NonNull
  public final TextView avtCpCtablTvTicketLimitCount;

  @NonNull
  public final TextView avtCpCtablTvTitle;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private AvtcbLyComponentTicketAcquireButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCtablBtTicket, @NonNull FrameLayout avtCpCtablLyContent, @NonNull TextView avtCpCtablTvDescription, @NonNull TextView avtCpCtablTvSubTitle, @NonNull TextView avtCpCtablTvTicketCount, @NonNull TextView avtCpCtablTvTicketLimitCount, @NonNull TextView avtCpCtablTvTitle) {
    this.rootView = rootView;
    this.avtCpCtablBtTicket = avtCpCtablBtTicket;
    this.avtCpCtablLyContent = avtCpCtablLyContent;
    this.avtCpCtablTvDescription = avtCpCtablTvDescription;
    this.avtCpCtablTvSubTitle = avtCpCtablTvSubTitle;
    this.avtCpCtablTvTicketCount = avtCpCtablTvTicketCount;
    this.avtCpCtablTvTicketLimitCount = avtCpCtablTvTicketLimitCount;
    this.avtCpCtablTvTitle = avtCpCtablTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentTicketAcquireButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for LayoutParams, and attaching is done by the addView call.
   * With attachToParent true, a null parent throws there. Because addView runs before bind, a
   * missing view leaves the root already attached when the exception is thrown.
   */
  @NonNull
  public static AvtcbLyComponentTicketAcquireButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_ticket_acquire_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentTicketAcquireButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break keeps the failing one. For example, a
    // missing ticket_limit_count view stops here with id set to
    // R.id.avt_cp_ctabl_tv_ticket_limit_count, after five lookups passed, and the title view is
    // not searched.
    missingId: {
      id = R.id.avt_cp_ctabl_bt_ticket;
      ImageView avtCpCtablBtTicket = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablBtTicket == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_ly_content;
      // A FrameLayout is required under this id. Any other ViewGroup there fails the cast at this
      // assignment.
      FrameLayout avtCpCtablLyContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablLyContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_tv_description;
      TextView avtCpCtablTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablTvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_tv_sub_title;
      TextView avtCpCtablTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablTvSubTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_tv_ticket_count;
      TextView avtCpCtablTvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablTvTicketCount == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_tv_ticket_limit_count;
      TextView avtCpCtablTvTicketLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablTvTicketLimitCount == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctabl_tv_title;
      TextView avtCpCtablTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtablTvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, once all seven lookups have succeeded.
      return new AvtcbLyComponentTicketAcquireButtonBinding((FrameLayout) rootView, avtCpCtablBtTicket, avtCpCtablLyContent, avtCpCtablTvDescription, avtCpCtablTvSubTitle, avtCpCtablTvTicketCount, avtCpCtablTvTicketLimitCount, avtCpCtablTvTitle);
    }
    // Maps the failing id to its resource name, which the NullPointerException message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
