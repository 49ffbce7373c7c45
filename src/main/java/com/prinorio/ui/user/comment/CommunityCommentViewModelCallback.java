/*
 * Wraps either the success or the error handler of CommunityCommentViewModel as a Kotlin
 * one-argument function, picked by the constructor index.
 */
package com.prinorio.ui.user.comment;

import com.prinorio.network.respone.cheer.MemberCheerResponse;

import kotlin.jvm.functions.Function1;

public final class CommunityCommentViewModelCallback implements Function1 {
   public final int index;
   public final CommunityCommentViewModel obj;

   public CommunityCommentViewModelCallback(CommunityCommentViewModel model, int index) {
      this.index = index;
      this.obj = model;
   }

   // index selects the success or error handler
   @Override
   public final Object invoke(Object p0) {
      switch(this.index) {
      case 0:
         return CommunityCommentViewModel.handleResponse(this.obj, (MemberCheerResponse)p0);
      default:
         // Every index other than 0 reaches this branch, so the argument must be a Throwable or
         // the cast throws ClassCastException.
         return CommunityCommentViewModel.handleError(this.obj, (Throwable)p0);
      }
   }
}
