/*
 * Adapts DialogInterface button clicks to four static CheerFragment handlers for authentication
 * and certification prompts. The dialog and the which button code are forwarded unchanged.
 */
package com.prinorio.ui.main.lounge;

import android.content.DialogInterface;

public final class CheerFragmentDialogListener implements DialogInterface.OnClickListener {
   // selects which dialog button handler this instance forwards to
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentDialogListener(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // 0 confirms the auth dialog, 1 confirms auth send and 2 confirms certification. Every other
      // value, such as 3, is handled as certification cancelled.
      switch(this.classId) {
      case 0:
         CheerFragment.onAuthDialogConfirmed(this.fragment, dialog, which);
         break;
      case 1:
         CheerFragment.onAuthSendConfirmed(this.fragment, dialog, which);
         break;
      case 2:
         CheerFragment.onCertifyConfirmed(this.fragment, dialog, which);
         break;
      default:
         CheerFragment.onCertifyCancelled(this.fragment, dialog, which);
      }

   }
}
