/*
 * Routes a click on one analysis row to one of three static handlers on the preview-home holder.
 * It passes along the row's holder, adapter position, match item and the clicked view. The id
 * chosen at construction fixes the target handler, so one class can serve several buttons in the
 * same row.
 */
package com.prinorio.ui.main.analysis.home;

import android.view.View;

import com.prinorio.model.MatchItem;

public final class AnalysisItemClickListener implements android.view.View.OnClickListener {
   // selects which holder action this listener runs
   public final int id;
   public final PreviewHomeAdapter.PreviewHomeAnalysisHolder holder;
   public final int position;
   public final MatchItem item;

   public AnalysisItemClickListener(PreviewHomeAdapter.PreviewHomeAnalysisHolder holder, int position, MatchItem item, int id) {
      this.id = id;
      this.holder = holder;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Only ids 0 and 1 are matched explicitly. Any other id, including a negative one, falls
      // through to the toto handler.
      switch (this.id) {
         case 0:
            PreviewHomeAdapter.PreviewHomeAnalysisHolder.onBettingClick(this.holder, this.position, this.item, view);
            break;
         case 1:
            PreviewHomeAdapter.PreviewHomeAnalysisHolder.onAnalysisClick(this.holder, this.position, this.item, view);
            break;
         default:
            PreviewHomeAdapter.PreviewHomeAnalysisHolder.onTotoClick(this.holder, this.position, this.item, view);
      }

   }
}
