/*
 * One Kotlin Function1 type serves as the observer callback for several MyPickShareFragment
 * handlers. caseId picks the handler, and invoke casts the raw argument to that handler's type and
 * returns the handler's result.
 */
package com.prinorio.ui.user.myPickShare;

import com.prinorio.custom.state.UiState;
import com.prinorio.network.respone.picksharing.MyPickShareResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyPickShareFunctionDispatcher implements Function1 {
  public final int caseId;

  public final MyPickShareFragment fragment;

  public MyPickShareFunctionDispatcher(MyPickShareFragment fragment, int caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  // Routes the value to the fragment callback selected by caseId.
  @Override
  public final Object invoke(Object obj) {
    switch (this.caseId) {
      case 0:
        return MyPickShareFragment.onUiStateChanged(this.fragment, (UiState) obj);
      case 1:
        return MyPickShareFragment.onWeekRoundsLoaded(this.fragment, (List) obj);
      case 2:
        return MyPickShareFragment.onGraphWeeksLoaded(this.fragment, (List) obj);
      case 3:
        return MyPickShareFragment.onClassYearsLoaded(this.fragment, (List) obj);
      case 4:
        return MyPickShareFragment.onGraphDataChanged(this.fragment, (MyPickShareResponse.GraphData) obj);
      // Ids of 5 and above, and negative ids, reach onTopContentChanged. An argument of the wrong
      // type for the chosen case throws ClassCastException at the cast.
      default:
        return MyPickShareFragment.onTopContentChanged(this.fragment, (MyPickShareResponse.Content) obj);
    }
  }
}
