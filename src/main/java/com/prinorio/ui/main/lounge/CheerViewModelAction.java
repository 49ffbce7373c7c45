/*
 * Acts as an RxJava completion Action that logs a mention insert or update on CheerViewModel.
 */
package com.prinorio.ui.main.lounge;

import io.reactivex.functions.Action;

public final class CheerViewModelAction implements Action {
   // selects which completion action this instance runs
   public final int classId;
   public final CheerViewModel viewModel;

   public CheerViewModelAction(CheerViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      // Only 0 logs an insert; any other classId, such as 1, logs an update.
      if (this.classId == 0) {
         CheerViewModel.logInsertMention(this.viewModel);
      } else {
         CheerViewModel.logUpdateMention(this.viewModel);
      }

   }
}
