/*
 * Exposes three LoungeFragment callbacks as one Function1: a lounge type change, a Bundle carrying
 * the lounge type, and an interstitial ad becoming ready.
 */
package com.prinorio.ui.main.lounge;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoungeFragmentFunction implements Function1 {
   // selects which fragment callback this instance forwards to
   public final int classId;
   public final LoungeFragment fragment;

   public LoungeFragmentFunction(LoungeFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // classId 2 or any higher value reaches the ad handler, which receives the Unit value as is.
      switch(this.classId) {
      case 0:
         return LoungeFragment.onLoungeTypeChanged(this.fragment, (Integer)value);
      case 1:
         return LoungeFragment.onLoungeTypeBundle(this.fragment, (Bundle)value);
      default:
         return LoungeFragment.onLoungeInterstitialAdReady(this.fragment, (Unit)value);
      }
   }
}
