/*
 * Adapts a NewsFragment handler to Kotlin's one-argument function type, so one class can serve as
 * two different callbacks.
 */
package com.prinorio.ui.lounge;

import com.prinorio.custom.state.UiState;
import com.prinorio.domain.News;

import kotlin.jvm.functions.Function1;

public final class NewsFragmentCallback implements Function1 {
    public final int type;
    public final NewsFragment fragment;

    public NewsFragmentCallback(NewsFragment newsFragment, int i) {
        this.type = i;
        this.fragment = newsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 passes a UiState to handleState. Any other value treats the argument as a News
        // for handleNewsClick, and an argument of the wrong class fails the cast.
        switch (this.type) {
            case 0:
                return NewsFragment.handleState(this.fragment, (UiState) obj);
            default:
                return NewsFragment.handleNewsClick(this.fragment, (News) obj);
        }
    }
}
