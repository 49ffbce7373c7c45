/*
 * Holds an F2 callback next to LoungeViewModel so the success and error handlers of the channel
 * video and sports news requests can report back to the caller that supplied it. classId picks one
 * of four handlers, and the value is cast to a response model or a Throwable.
 */
package com.prinorio.ui.main.lounge;

import com.prinorio.base.function.F2;
import com.prinorio.network.respone.WChannelVedioListModel;
import com.prinorio.network.respone.lounge.NewsListResponse;

import kotlin.jvm.functions.Function1;

public final class LoungeViewModelFunction implements Function1 {
   // selects which response or error handler this instance forwards to
   public final int classId;
   public final LoungeViewModel viewModel;
   public final F2 callback;

   public LoungeViewModelFunction(LoungeViewModel viewModel, F2 callback, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      // 0 and 2 are success paths and 1 is an error path. 3 or any higher value goes to the sports
      // news error handler.
      switch(this.classId) {
      case 0:
         return LoungeViewModel.handleWChannelVedioSuccess(this.viewModel, this.callback, (WChannelVedioListModel)value);
      case 1:
         return LoungeViewModel.handleWChannelVedioError(this.viewModel, this.callback, (Throwable)value);
      case 2:
         return LoungeViewModel.handleSportsNewsSuccess(this.viewModel, this.callback, (NewsListResponse)value);
      default:
         return LoungeViewModel.handleSportsNewsError(this.viewModel, this.callback, (Throwable)value);
      }
   }
}
