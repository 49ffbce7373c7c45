/*
 * Serves the preview home fragment both as an activity-result callback and as a one-argument
 * function, and forwards each call to a static fragment handler. Called as a function, it always
 * passes a loaded flag to onAnalysisHomeLoaded. Called as a result callback, the id picks login,
 * past-content or preview-detail handling.
 */
package com.prinorio.ui.main.analysis.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prinorio.base.function.F1;

public final class PreviewHomeFragmentCallback implements ActivityResultCallback, F1 {
   // selects which activity result handler runs
   public final int id;
   public final PreviewHomeFragment fragment;

   public PreviewHomeFragmentCallback(PreviewHomeFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public void invoke(Object value) {
      // Unboxing throws if the value is null or is not a Boolean.
      boolean booleanValue = (Boolean) value;
      PreviewHomeFragment.onAnalysisHomeLoaded(this.fragment, booleanValue);
   }

   @Override
   public void onActivityResult(Object result) {
      switch (this.id) {
         case 0:
            PreviewHomeFragment.onLoginResult(this.fragment, (ActivityResult)result);
            break;
         case 1:
            PreviewHomeFragment.onPastContentResult(this.fragment, (ActivityResult)result);
            break;
         default:
            PreviewHomeFragment.onPreviewDetailResult(this.fragment, (ActivityResult)result);
      }

   }
}
