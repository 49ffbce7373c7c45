/*
 * Binds the web view screen layout, whose only required child is a WebView under the root
 * FrameLayout. inflate creates the tree, and bind returns the binding once that WebView is found
 * or throws naming its ID.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyChannelTalkWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found by bind. Any view whose class is WebView or a subclass of it satisfies
   * the assignment.
   */
  @NonNull
  public final WebView avtCpCtwvaWebView;

  private AvtcbLyChannelTalkWebViewActivityBinding(@NonNull FrameLayout rootView, @NonNull WebView avtCpCtwvaWebView) {
    this.rootView = rootView;
    this.avtCpCtwvaWebView = avtCpCtwvaWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyChannelTalkWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachment and layout parameters are the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyChannelTalkWebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_channel_talk_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyChannelTalkWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_ctwva_web_view;
      WebView avtCpCtwvaWebView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtwvaWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AvtcbLyChannelTalkWebViewActivityBinding((FrameLayout) rootView, avtCpCtwvaWebView);
    }
    // With a single lookup, id is always avt_cp_ctwva_web_view whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
