/*
 * Serves LoungeHomeFragment as a two-argument load callback and as a swipe-to-refresh listener.
 * The F2 invoke receives a success flag and a response, and classId decides whether that response
 * is a news list or a channel video list.
 */
package com.prinorio.ui.main.lounge;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorio.base.function.F2;
import com.prinorio.network.respone.WChannelVedioListModel;
import com.prinorio.network.respone.lounge.NewsListResponse;

public final class LoungeHomeFragmentCallback implements F2, SwipeRefreshLayout.OnRefreshListener {
   // selects which load result handler this instance forwards to
   public final int classId;
   public final LoungeHomeFragment fragment;

   public LoungeHomeFragmentCallback(LoungeHomeFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public void invoke(Object success, Object response) {
      // 0 means sports news and any other value means channel videos, so the response must be of
      // the matching type or the cast fails.
      if (this.classId != 0) {
         LoungeHomeFragment.onWChannelVideoListLoaded(this.fragment, (Boolean)success, (WChannelVedioListModel)response);
      } else {
         LoungeHomeFragment.onSportsNewsLoaded(this.fragment, (Boolean)success, (NewsListResponse)response);
      }

   }

   @Override
   public void onRefresh() {
      // The classId plays no part in a refresh.
      LoungeHomeFragment.onRefreshRequested(this.fragment);
   }
}
