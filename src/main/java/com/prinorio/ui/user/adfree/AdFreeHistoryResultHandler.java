/*
 * Adapts two ad-free history fragment callbacks to one Function1: type 0 passes a history response
 * to the fragment's handler, and any other type passes a Throwable as a load error.
 */
package com.prinorio.ui.user.adfree;

import com.prinorio.network.respone.adfree.AdFreeHistoryResponse;

import kotlin.jvm.functions.Function1;

public final class AdFreeHistoryResultHandler implements Function1 {
public final int type;
public final AdFreeHistoryFragment fragment;

public AdFreeHistoryResultHandler(AdFreeHistoryFragment adFreeHistoryFragment, int i) {
   type = i;
   fragment = adFreeHistoryFragment;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p0) {
   switch (type) {
      case 0:
         // If the argument's runtime class does not match the type, this cast throws
         // ClassCastException.
         AdFreeHistoryResponse adFreeHistoryResponse = (AdFreeHistoryResponse) p0;
         return AdFreeHistoryFragment.handleHistoryResponse(fragment, adFreeHistoryResponse);
      default:
         Throwable th = (Throwable) p0;
         return AdFreeHistoryFragment.handleLoadError(fragment, th);
   }
}
}
