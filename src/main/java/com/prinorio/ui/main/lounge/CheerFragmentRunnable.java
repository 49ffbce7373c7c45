/*
 * Runs one of four CheerFragment tasks, such as finishing a refresh or scrolling to the top,
 * chosen by classId, so the work can be posted as a Runnable.
 */
package com.prinorio.ui.main.lounge;

public final class CheerFragmentRunnable implements Runnable {
   // selects which task this instance runs
   public final int classId;
   public final CheerFragment fragment;

   public CheerFragmentRunnable(CheerFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int id = this.classId;
      if (id == 0) {
         CheerFragment.onRefreshDone(this.fragment);
      } else if (id == 1) {
         CheerFragment.hideCheerEditKeyboard(this.fragment);
      } else if (id != 2) {
         CheerFragment.requestScrollTop(this.fragment);
      } else {
         CheerFragment.onEmptyScrollTop(this.fragment);
      }

   }
}
