/*
 * Binds the avtcb_ly_pick_main_activity layout: a FrameLayout root holding a HeaderSmallView, a
 * ComplexListView, a RecyclerView and a TextView, all four required. The view can be inflated
 * through either inflate overload or bound from an existing root, and both paths end in bind. bind
 * finds the children by id in the order they are declared and either returns a binding whose final
 * fields hold them or throws a NullPointerException naming the first id it could not find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyPickMainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpPmaHeader;

  @NonNull
  public final ComplexListView avtCpPmaPickItemList;

  /**
   * A plain RecyclerView. Its adapter and layout manager are not set here, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView avtCpPmaRcvWinnerList;

  /**
   * A TextView that is separate from the RecyclerView. Both are required, so bind fails if either
   * one is missing from the layout.
   */
  @NonNull
  public final TextView avtCpPmaTvWinnerListNull;

  private AvtcbLyPickMainActivityBinding(@NonNull FrameLayout rootView, @NonNull HeaderSmallView avtCpPmaHeader, @NonNull ComplexListView avtCpPmaPickItemList, @NonNull RecyclerView avtCpPmaRcvWinnerList, @NonNull TextView avtCpPmaTvWinnerListNull) {
    this.rootView = rootView;
    this.avtCpPmaHeader = avtCpPmaHeader;
    this.avtCpPmaPickItemList = avtCpPmaPickItemList;
    this.avtCpPmaRcvWinnerList = avtCpPmaRcvWinnerList;
    this.avtCpPmaTvWinnerListNull = avtCpPmaTvWinnerListNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyPickMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyPickMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is deferred to the check
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_pick_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyPickMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run from the header through the text view. When a required child is missing,
      // this order decides which id the exception reports.
      id = R.id.avt_cp_pma_header;
      HeaderSmallView avtCpPmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_pick_item_list;
      ComplexListView avtCpPmaPickItemList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaPickItemList == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_rcv_winner_list;
      RecyclerView avtCpPmaRcvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaRcvWinnerList == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_tv_winner_list_null;
      TextView avtCpPmaTvWinnerListNull = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaTvWinnerListNull == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new AvtcbLyPickMainActivityBinding((FrameLayout) rootView, avtCpPmaHeader, avtCpPmaPickItemList, avtCpPmaRcvWinnerList, avtCpPmaTvWinnerListNull);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
