/*
 * Wraps two response callbacks of the subscribe fragment in one Function1: type 0 delivers the
 * ad-free product list, and any other type delivers member info. Each is passed with the fragment
 * to a static handler, and that handler's return value becomes the result.
 */
package com.prinorio.ui.user.adfree;

import com.prinorio.network.respone.adfree.AdFreeProductResponse;
import com.prinorio.network.respone.user.MemberInfoResponse;

import kotlin.jvm.functions.Function1;

public final class AdFreeSubscribeResultHandler implements Function1 {
public final int type;
public final AdFreeSubscribeFragment fragment;

public AdFreeSubscribeResultHandler(AdFreeSubscribeFragment adFreeSubscribeFragment, int i) {
   type = i;
   fragment = adFreeSubscribeFragment;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p0) {
   // The argument's runtime class must match the type chosen at construction, or the cast below
   // throws.
   switch (type) {
      case 0:
         AdFreeProductResponse adFreeProductResponse = (AdFreeProductResponse) p0;
         return AdFreeSubscribeFragment.onAdFreeListResponse(fragment, adFreeProductResponse);
      default:
         MemberInfoResponse memberInfoResponse = (MemberInfoResponse) p0;
         return AdFreeSubscribeFragment.onMemberInfoResponse(fragment, memberInfoResponse);
   }
}
}
