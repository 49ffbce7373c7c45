/*
 * Supplies typed views for a cash history list row: several text views plus two views typed only
 * as View, under a FrameLayout root. inflate builds the tree and bind requires all seven children,
 * throwing on the first one absent.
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

public final class AvtcbLyListRowCashHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashHistoryAmount;

  @NonNull
  public final TextView cashHistoryBadge;

  @NonNull
  public final TextView cashHistoryCreateDatetime;

  @NonNull
  public final TextView cashHistoryDescription;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View cashHistoryEol;

  /**
   * Also a plain View; like cashHistoryEol it only has to exist, not be of a given class.
   */
  @NonNull
  public final View cashHistoryEolMore;

  @NonNull
  public final TextView cashHistorySubject;

  /**
   * Private; only bind calls it, after all seven lookups have returned non-null views.
   */
  private AvtcbLyListRowCashHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView cashHistoryAmount, @NonNull TextView cashHistoryBadge, @NonNull TextView cashHistoryCreateDatetime, @NonNull TextView cashHistoryDescription, @NonNull View cashHistoryEol, @NonNull View cashHistoryEolMore, @NonNull TextView cashHistorySubject) {
    this.rootView = rootView;
    this.cashHistoryAmount = cashHistoryAmount;
    this.cashHistoryBadge = cashHistoryBadge;
    this.cashHistoryCreateDatetime = cashHistoryCreateDatetime;
    this.cashHistoryDescription = cashHistoryDescription;
    this.cashHistoryEol = cashHistoryEol;
    this.cashHistoryEolMore = cashHistoryEolMore;
    this.cashHistorySubject = cashHistorySubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowCashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowCashHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_cash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowCashHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup; the order is amount, badge, create datetime,
      // description, eol, eol more, subject, so a row missing both badge and subject reports
      // badge.
      id = R.id.cash_history_amount;
      TextView cashHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryAmount == null) {
        break missingId;
      }

      id = R.id.cash_history_badge;
      TextView cashHistoryBadge = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryBadge == null) {
        break missingId;
      }

      id = R.id.cash_history_create_datetime;
      TextView cashHistoryCreateDatetime = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryCreateDatetime == null) {
        break missingId;
      }

      id = R.id.cash_history_description;
      TextView cashHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryDescription == null) {
        break missingId;
      }

      id = R.id.cash_history_eol;
      View cashHistoryEol = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryEol == null) {
        break missingId;
      }

      id = R.id.cash_history_eol_more;
      View cashHistoryEolMore = ViewBindings.findChildViewById(rootView, id);
      if (cashHistoryEolMore == null) {
        break missingId;
      }

      id = R.id.cash_history_subject;
      TextView cashHistorySubject = ViewBindings.findChildViewById(rootView, id);
      if (cashHistorySubject == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which throws ClassCastException for other root
      // types.
      return new AvtcbLyListRowCashHistoryBinding((FrameLayout) rootView, cashHistoryAmount, cashHistoryBadge, cashHistoryCreateDatetime, cashHistoryDescription, cashHistoryEol, cashHistoryEolMore, cashHistorySubject);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
