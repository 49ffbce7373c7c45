/*
 * Forwards a click inside a dialog to CheerFragment's camera or gallery option handler. It passes
 * along the dialog it was built with so the handler can act on that dialog.
 */
package com.prinorio.ui.main.lounge;

import android.app.Dialog;
import android.view.View;

public final class CheerFragmentDialogClickListener implements View.OnClickListener {
   // selects which dialog option handler this instance forwards to
   public final int classId;
   public final Dialog dialog;
   public final CheerFragment fragment;

   public CheerFragmentDialogClickListener(Dialog dialog, CheerFragment fragment, int classId) {
      this.classId = classId;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 selects the camera option; every other classId, such as 1, selects the gallery
      // option.
      switch(this.classId) {
      case 0:
         CheerFragment.onCameraOptionClick(this.dialog, this.fragment, view);
         break;
      default:
         CheerFragment.onGalleryOptionClick(this.dialog, this.fragment, view);
      }

   }
}
