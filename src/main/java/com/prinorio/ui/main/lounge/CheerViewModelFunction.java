/*
 * Bundles seven CheerViewModel callbacks into one Function1 for use as subscriber lambdas. They
 * are an interval tick plus handlers for registering, referring to, deleting and listing cheers.
 * classId chooses the handler, and the value is cast to the type that handler expects.
 */
package com.prinorio.ui.main.lounge;

import com.prinorio.model.cheer.CheerResponse;

import kotlin.jvm.functions.Function1;

public final class CheerViewModelFunction implements Function1 {
   // selects which view model callback this instance forwards to
   public final int classId;
   public final CheerViewModel viewModel;

   public CheerViewModelFunction(CheerViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Error cases cast to Throwable, case 0 to Long and the rest to CheerResponse. classId 6 or
      // above goes to onCheerListError.
      switch(this.classId) {
      case 0:
         return CheerViewModel.onRefreshIntervalTick(this.viewModel, (Long)value);
      case 1:
         return CheerViewModel.onRegisterCheerResponse(this.viewModel, (CheerResponse)value);
      case 2:
         return CheerViewModel.onRegisterCheerError(this.viewModel, (Throwable)value);
      case 3:
         return CheerViewModel.onReferCheerListResponse(this.viewModel, (CheerResponse)value);
      case 4:
         return CheerViewModel.onDeleteCheerResponse(this.viewModel, (CheerResponse)value);
      case 5:
         return CheerViewModel.onCheerListResponse(this.viewModel, (CheerResponse)value);
      default:
         return CheerViewModel.onCheerListError(this.viewModel, (Throwable)value);
      }
   }
}
