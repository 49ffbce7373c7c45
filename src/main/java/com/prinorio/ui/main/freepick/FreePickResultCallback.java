/*
 * Activity-result callback for FreePickFragment that casts each result to ActivityResult and hands
 * it to a static handler. Id 0 goes to onMyActivityResult, and every other id goes to the login
 * result handler.
 */
package com.prinorio.ui.main.freepick;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FreePickResultCallback implements ActivityResultCallback {
   // selects which activity result handler runs
   public final int id;
   public final FreePickFragment fragment;

   public FreePickResultCallback(FreePickFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.id) {
         case 0:
            FreePickFragment.onMyActivityResult(this.fragment, (ActivityResult)result);
            break;
         default:
            FreePickFragment.onLoginActivityResult(this.fragment, (ActivityResult)result);
      }

   }
}
