/*
 * Binds the views of one layout to typed fields. Both inflate methods build the view tree from the
 * layout resource and hand its root to bind. Bind finds each required child by id in a fixed order
 * and either returns a binding over all of them or throws, naming the first id it could not find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyFeedMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpFmfButtonFeed;

  @NonNull
  public final Button avtCpFmfButtonNews;

  @NonNull
  public final HeaderBaseView avtCpFmfHeader;

  @NonNull
  public final LinearLayout avtCpFmfLyTab;

  @NonNull
  public final ViewPager2 avtCpFmfVpContent;

  private AvtcbLyFeedMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpFmfButtonFeed, @NonNull Button avtCpFmfButtonNews,
      @NonNull HeaderBaseView avtCpFmfHeader, @NonNull LinearLayout avtCpFmfLyTab,
      @NonNull ViewPager2 avtCpFmfVpContent) {
    this.rootView = rootView;
    this.avtCpFmfButtonFeed = avtCpFmfButtonFeed;
    this.avtCpFmfButtonNews = avtCpFmfButtonNews;
    this.avtCpFmfHeader = avtCpFmfHeader;
    this.avtCpFmfLyTab = avtCpFmfLyTab;
    this.avtCpFmfVpContent = avtCpFmfVpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyFeedMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyFeedMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is the view bind needs; the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.avtcb_ly_feed_main_fragment, parent, false);
    // A true attachToParent needs a non-null parent, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyFeedMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order: if the feed button is found but the news button is not, id
      // still holds R.id.avt_cp_fmf_button_news when the block is left.
      id = R.id.avt_cp_fmf_button_feed;
      Button avtCpFmfButtonFeed = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfButtonFeed == null) {
        break missingId;
      }

      id = R.id.avt_cp_fmf_button_news;
      Button avtCpFmfButtonNews = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfButtonNews == null) {
        break missingId;
      }

      id = R.id.avt_cp_fmf_header;
      HeaderBaseView avtCpFmfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_fmf_ly_tab;
      LinearLayout avtCpFmfLyTab = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfLyTab == null) {
        break missingId;
      }

      id = R.id.avt_cp_fmf_vp_content;
      ViewPager2 avtCpFmfVpContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfVpContent == null) {
        break missingId;
      }

      // The cast runs only once all five children are found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException instead.
      return new AvtcbLyFeedMainFragmentBinding((RelativeLayout) rootView, avtCpFmfButtonFeed,
          avtCpFmfButtonNews, avtCpFmfHeader, avtCpFmfLyTab, avtCpFmfVpContent);
    }
    // getResourceName gives the package:type/entry form, so the case above reports a name ending
    // in id/avt_cp_fmf_button_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
