/*
 * Binds one badge and the badge fragment into a Function1 with two uses. Type 0 forwards the
 * response of setting that badge, and type 1 forwards the confirmed badge dialog. The constructor
 * used fixes the type, and the two constructors differ only in parameter order.
 */
package com.prinorio.ui.user.badge;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.user.BadgeListResponse;

import kotlin.jvm.functions.Function1;

public final class BadgeInfoActionHandler implements Function1 {
public final int type;
public final BadgeListResponse.BadgeInfo badgeInfo;
public final BadgeFragment fragment;

// Handles the response of setting a badge.
public BadgeInfoActionHandler(BadgeListResponse.BadgeInfo info, BadgeFragment badgeFragment) {
   type = 0;
   badgeInfo = info;
   fragment = badgeFragment;
}

// Handles the badge dialog.
public BadgeInfoActionHandler(BadgeFragment badgeFragment, BadgeListResponse.BadgeInfo info) {
   type = 1;
   fragment = badgeFragment;
   badgeInfo = info;
}

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p0) {
   // Any type other than 0 takes the dialog path; the badge and fragment captured at construction
   // go along with the argument.
   switch (type) {
      case 0:
         BaseResponse baseResponse = (BaseResponse) p0;
         return BadgeFragment.onBadgeSet(badgeInfo, fragment, baseResponse);
      default:
         BadgeDialog badgeDialog = (BadgeDialog) p0;
         return BadgeFragment$setRecyclerView$1.onBadgeDialogConfirmed(fragment, badgeInfo, badgeDialog);
   }
}
}
