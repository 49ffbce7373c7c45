/*
 * Wraps one of two GameCommentFragment handlers as a Kotlin one-argument function, picked by the
 * index fixed at construction.
 */
package com.prinorio.ui.user.comment;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameCommentFragmentCallback implements Function1 {
   public final int index;
   public final GameCommentFragment obj;

   public GameCommentFragmentCallback(GameCommentFragment fragment, int index) {
      this.index = index;
      this.obj = fragment;
   }

   // index selects which fragment handler receives the value
   @Override
   public final Object invoke(Object p0) {
      switch(this.index) {
      case 0:
         return GameCommentFragment.onGameCommentStateChanged(this.obj, (UiState)p0);
      default:
         // Every index other than 0 reaches this branch, so the argument must be a Unit or the
         // cast throws ClassCastException.
         return GameCommentFragment.onRefreshRequested(this.obj, (Unit)p0);
      }
   }
}
