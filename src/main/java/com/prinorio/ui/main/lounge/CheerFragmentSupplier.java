/*
 * Supplies a value from CheerFragment on demand through Kotlin's Function0, picked by classId.
 */
package com.prinorio.ui.main.lounge;

import kotlin.jvm.functions.Function0;

public final class CheerFragmentSupplier implements Function0 {
   // selects which supplier this instance forwards to
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentSupplier(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // classId 0 resolves the parent owner; every other value shows image selection and returns
      // its result.
      switch(this.classId) {
      case 0:
         return CheerFragment.resolveParentOwner(this.fragment);
      default:
         return CheerFragment.onShowImageSelect(this.fragment);
      }
   }
}
