/*
 * Carries a search or history text along with CheerViewModel. A list result can then be handed
 * back to the view model together with the text it was produced for.
 */
package com.prinorio.ui.main.lounge;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CheerViewModelListFunction implements Function1 {
   // selects which list handler this instance forwards to
   public final int classId;
   public final CheerViewModel viewModel;
   public final String text;

   public CheerViewModelListFunction(CheerViewModel viewModel, String text, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.text = text;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.classId;
      List list = (List)value;
      // Only 0 means a mention search result; any other classId is treated as a write-history
      // result.
      if (id != 0) {
         return CheerViewModel.onWriteHistoryResult(this.viewModel, this.text, list);
      } else {
         return CheerViewModel.onMentionSearchResult(this.viewModel, this.text, list);
      }
   }
}
