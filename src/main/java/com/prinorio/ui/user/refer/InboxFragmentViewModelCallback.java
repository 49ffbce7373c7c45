/*
 * Kotlin Function1 that forwards its argument to one of three static InboxFragmentViewModel
 * handlers, chosen by type, and returns that handler's result. Type 0 takes a CheerResponse and
 * type 1 takes a Throwable.
 */
package com.prinorio.ui.user.refer;

import com.prinorio.model.cheer.CheerResponse;

import kotlin.jvm.functions.Function1;

public final class InboxFragmentViewModelCallback implements Function1 {
   // Selects which view model callback this instance forwards to
   public final int type;
   public final InboxFragmentViewModel viewModel;

   public InboxFragmentViewModelCallback(InboxFragmentViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
         case 0:
            value = InboxFragmentViewModel.onMentionListResponse(this.viewModel, (CheerResponse)value);
            break;
         case 1:
            value = InboxFragmentViewModel.onMentionListError(this.viewModel, (Throwable)value);
            break;
         default:
            // Every other type, for example 2 or -1, lands here and expects an Integer.
            value = InboxFragmentViewModel.onUpdateCheckMention(this.viewModel, (Integer)value);
      }

      return value;
   }
}
