/*
 * One click listener class serves three buttons of the subscribe fragment; the type fixed at
 * construction picks which static fragment handler receives the clicked view.
 */
package com.prinorio.ui.user.adfree;

import android.view.View;

public final class AdFreeSubscribeClickListener implements View.OnClickListener {
public final int type;
public final AdFreeSubscribeFragment fragment;

public AdFreeSubscribeClickListener(AdFreeSubscribeFragment adFreeSubscribeFragment, int i) {
   type = i;
   fragment = adFreeSubscribeFragment;
}

@Override // android.view.View.OnClickListener
public final void onClick(View view) {
   // Type 0 goes to the subscribe handler and 1 to the buy handler; any other value, not only 2,
   // goes to the billing agreement handler.
   switch (type) {
      case 0:
         AdFreeSubscribeFragment.onSubscribeClick(fragment, view);
         break;
      case 1:
         AdFreeSubscribeFragment.onBuyAdFreeClick(fragment, view);
         break;
      default:
         AdFreeSubscribeFragment.onBillingAgreementAccepted(fragment, view);
         break;
   }
}
}
