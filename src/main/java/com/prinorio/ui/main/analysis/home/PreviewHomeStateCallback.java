/*
 * Kotlin one-argument function that forwards observed values to static handlers on
 * PreviewHomeFragment. The value is a UI state for the preview detail, a paid content for which
 * payment is requested, or a Unit event for the past-content click. The id fixed at construction
 * picks both the handler and the expected argument type.
 */
package com.prinorio.ui.main.analysis.home;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewHomeStateCallback implements Function1 {
   // selects which fragment handler runs
   public final int id;
   public final PreviewHomeFragment fragment;

   public PreviewHomeStateCallback(PreviewHomeFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Ids other than 0 and 1 fall to the past-content handler, so the value must then be a Unit.
      switch (this.id) {
         case 0:
            result = PreviewHomeFragment.onPreviewDetailState(this.fragment, (UiState)value);
            break;
         case 1:
            result = PreviewHomeFragment.onPaymentRequested(this.fragment, (PaidContent)value);
            break;
         default:
            result = PreviewHomeFragment.onPastContentClicked(this.fragment, (Unit)value);
      }

      return result;
   }
}
