/*
 * Adapts three badge fragment callbacks to one Function1 selected by type: 0 reports an error
 * setting a badge, 1 delivers the loaded badge list, and any other value reports a list load
 * error.
 */
package com.prinorio.ui.user.badge;

import com.prinorio.network.respone.user.BadgeListResponse;

import kotlin.jvm.functions.Function1;

public final class BadgeFragmentResultHandler implements Function1 {
public final int type;
public final BadgeFragment fragment;

public BadgeFragmentResultHandler(BadgeFragment badgeFragment, int i) {
   type = i;
   fragment = badgeFragment;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p0) {
   // Type 0 and the default case both expect a Throwable; only type 1 expects a BadgeListResponse.
   switch (type) {
      case 0:
         Throwable th = (Throwable) p0;
         return BadgeFragment.onBadgeSetError(fragment, th);
      case 1:
         BadgeListResponse badgeListResponse = (BadgeListResponse) p0;
         return BadgeFragment.onBadgeListLoaded(fragment, badgeListResponse);
      default:
         Throwable th2 = (Throwable) p0;
         return BadgeFragment.onBadgeListError(fragment, th2);
   }
}
}
