/*
 * Binds a layout with a LinearLayout root that holds a header, two TextViews and a platform
 * WebView. bind looks up the four children in the order header, date-time text, title text and web
 * content, and it builds the holder only when every one of them is present. The inflate overloads
 * inflate the layout and then rely on that same bind call.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyNoticeViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpNvaHeader;

  @NonNull
  public final TextView avtCpNvaTvDatetime;

  @NonNull
  public final TextView avtCpNvaTvTitle;

  /**
   * Declared as the platform WebView type, so only WebView methods are reachable through this
   * field without a further cast.
   */
  @NonNull
  public final WebView avtCpNvaWbContent;

  /**
   * The two TextView parameters are positional and share a type, so the date-time view must come
   * before the title view or the two fields would be swapped silently.
   */
  private AvtcbLyNoticeViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSmallView avtCpNvaHeader, @NonNull TextView avtCpNvaTvDatetime,
      @NonNull TextView avtCpNvaTvTitle, @NonNull WebView avtCpNvaWbContent) {
    this.rootView = rootView;
    this.avtCpNvaHeader = avtCpNvaHeader;
    this.avtCpNvaTvDatetime = avtCpNvaTvDatetime;
    this.avtCpNvaTvTitle = avtCpNvaTvTitle;
    this.avtCpNvaWbContent = avtCpNvaWbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNoticeViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNoticeViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent by hand when
    // asked.
    View root = inflater.inflate(R.layout.avtcb_ly_notice_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNoticeViewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // Lookups stop at the first miss, so only one missing ID is ever reported per call.
    missingId: {
      id = R.id.avt_cp_nva_header;
      HeaderSmallView avtCpNvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_nva_tv_datetime;
      TextView avtCpNvaTvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNvaTvDatetime == null) {
        break missingId;
      }

      id = R.id.avt_cp_nva_tv_title;
      TextView avtCpNvaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNvaTvTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_nva_wb_content;
      // A view with this ID that is not a WebView throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      WebView avtCpNvaWbContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNvaWbContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AvtcbLyNoticeViewActivityBinding((LinearLayout) rootView, avtCpNvaHeader,
          avtCpNvaTvDatetime, avtCpNvaTvTitle, avtCpNvaWbContent);
    }
    // Reached only through break. For example, if the title view is missing, the header and
    // date-time lookups have already passed, id holds R.id.avt_cp_nva_tv_title, and the web
    // content lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
