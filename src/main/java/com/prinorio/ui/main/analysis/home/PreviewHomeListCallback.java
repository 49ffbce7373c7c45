/*
 * Kotlin one-argument function that hands a new list to one of two static list-update routines on
 * PreviewHomeFragment. It passes the captured original list and adapter along with it, and returns
 * whatever that routine returns.
 */
package com.prinorio.ui.main.analysis.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PreviewHomeListCallback implements Function1 {
   // selects which list update runs
   public final int id;
   public final PreviewHomeAdapter adapter;
   public final ArrayList originalList;

   public PreviewHomeListCallback(ArrayList originalList, PreviewHomeAdapter adapter, int id) {
      this.id = id;
      this.originalList = originalList;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Id 0 expects an ArrayList, and every other id accepts any List. A value of the wrong
      // runtime type fails with a ClassCastException at the cast.
      switch (this.id) {
         case 0:
            result = PreviewHomeFragment.updateHomeList(this.originalList, this.adapter, (ArrayList)value);
            break;
         default:
            result = PreviewHomeFragment.updatePreviewList(this.originalList, this.adapter, (List)value);
      }

      return result;
   }
}
