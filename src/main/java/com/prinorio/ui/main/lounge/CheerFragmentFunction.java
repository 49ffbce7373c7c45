/*
 * Wraps six one-argument CheerFragment callbacks in one Kotlin Function1 so they can be passed
 * where a lambda is expected. The classId picks the callback, and the incoming value is cast to
 * that callback's parameter type.
 */
package com.prinorio.ui.main.lounge;

import android.net.Uri;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class CheerFragmentFunction implements Function1 {
   // selects which fragment callback this instance forwards to
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentFunction(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast follows the classId, so a value of the wrong type for the chosen case throws
      // ClassCastException. classId 5 or above reaches onAuthenticateResult.
      switch(this.classId) {
      case 0:
         return CheerFragment.onCropResult(this.fragment, (Uri)value);
      case 1:
         return CheerFragment.onCheerStateChanged(this.fragment, (UiState)value);
      case 2:
         return CheerFragment.onToastMessage(this.fragment, (String)value);
      case 3:
         return CheerFragment.onSendStateChanged(this.fragment, (UiState)value);
      case 4:
         return CheerFragment.onNewBadgeChanged(this.fragment, (Boolean)value);
      default:
         return CheerFragment.onAuthenticateResult(this.fragment, (Boolean)value);
      }
   }
}
