/*
 * Serves CheerFragment both as a swipe-to-refresh listener and as an activity result callback. A
 * refresh always goes to onSwipeRefresh, while results are routed by classId to the login, notice,
 * media-pick or photo-view handler.
 */
package com.prinorio.ui.main.lounge;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class CheerFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
   // selects which activity result handler this instance forwards to
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentRefreshListener(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object result) {
      // There is no case 0, so classId 0, like 4 or any unlisted value, lands on
      // onPhotoViewResult. Case 3 casts the result to a List, not an ActivityResult.
      switch(this.classId) {
      case 1:
         CheerFragment.onLoginResult(this.fragment, (ActivityResult)result);
         break;
      case 2:
         CheerFragment.handleNoticeResult(this.fragment, (ActivityResult)result);
         break;
      case 3:
         CheerFragment.onMediaPicked(this.fragment, (List)result);
         break;
      default:
         CheerFragment.onPhotoViewResult(this.fragment, (ActivityResult)result);
      }

   }

   @Override
   public void onRefresh() {
      // The classId plays no part in a refresh.
      CheerFragment.onSwipeRefresh(this.fragment);
   }
}
