/*
 * Routes activity results back into LoungeFragment, choosing onMyActivityResult or
 * onLoginActivityResult by classId.
 */
package com.prinorio.ui.main.lounge;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LoungeFragmentResultCallback implements ActivityResultCallback {
   // selects which activity result handler this instance forwards to
   public final int classId;
   public final LoungeFragment fragment;

   public LoungeFragmentResultCallback(LoungeFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Non-zero is tested first: 0 goes to onMyActivityResult, and every other value, such as 1,
      // goes to onLoginActivityResult.
      if (this.classId != 0) {
         LoungeFragment.onLoginActivityResult(this.fragment, (ActivityResult)result);
      } else {
         LoungeFragment.onMyActivityResult(this.fragment, (ActivityResult)result);
      }

   }
}
