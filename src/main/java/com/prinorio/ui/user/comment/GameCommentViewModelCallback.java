/*
 * Wraps either the cheer success handler or the cheer error handler of GameCommentViewModel as a
 * Kotlin one-argument function, picked by the constructor index.
 */
package com.prinorio.ui.user.comment;

import com.prinorio.network.respone.cheer.MemberCheerResponse;

import kotlin.jvm.functions.Function1;

public final class GameCommentViewModelCallback implements Function1 {
   public final int index;
   public final GameCommentViewModel obj;

   public GameCommentViewModelCallback(GameCommentViewModel model, int index) {
      this.index = index;
      this.obj = model;
   }

   // index selects the success or error handler
   @Override
   public final Object invoke(Object p0) {
      switch(this.index) {
      case 0:
         return GameCommentViewModel.handleCheerResponse(this.obj, (MemberCheerResponse)p0);
      default:
         // Every index other than 0 reaches this branch, so the argument must be a Throwable or
         // the cast throws ClassCastException.
         return GameCommentViewModel.handleCheerError(this.obj, (Throwable)p0);
      }
   }
}
