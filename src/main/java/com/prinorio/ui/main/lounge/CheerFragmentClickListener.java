/*
 * Routes a View click to one of four static CheerFragment handlers. The integer fixed at
 * construction picks the handler, so one class can serve several buttons.
 */
package com.prinorio.ui.main.lounge;

import android.view.View;

public final class CheerFragmentClickListener implements View.OnClickListener {
   // selects which click handler this instance forwards to
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentClickListener(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Values 0 to 2 pick send, top-move and inbox. Any other value, negatives included, falls to
      // the default, so classId 7 calls onGalleryPermissionClick.
      switch(this.classId) {
      case 0:
         CheerFragment.onSendClick(this.fragment, view);
         break;
      case 1:
         CheerFragment.onTopMoveClick(this.fragment, view);
         break;
      case 2:
         CheerFragment.onInboxClick(this.fragment, view);
         break;
      default:
         CheerFragment.onGalleryPermissionClick(this.fragment, view);
      }

   }
}
