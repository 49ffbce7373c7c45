/*
 * Lets WChannelListFragment receive video list results as a Kotlin Function1: case 0 passes a
 * WChannelVedioListModel to the loaded handler, and any other case passes a Throwable to the error
 * handler.
 */
package com.prinorio.ui.wchannel;

import com.prinorio.network.respone.WChannelVedioListModel;

import kotlin.jvm.functions.Function1;

public final class WChannelListCallback implements Function1 {
    // Selects which fragment handler receives the argument
    public final int caseId;
    public final WChannelListFragment fragment;

    public WChannelListCallback(WChannelListFragment wChannelListFragment, int i) {
        this.caseId = i;
        this.fragment = wChannelListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The return value is the handler's result, passed back to whatever invoked the function.
        switch (this.caseId) {
            case 0:
                return WChannelListFragment.onVideoListLoaded(this.fragment, (WChannelVedioListModel) obj);
            default:
                return WChannelListFragment.onVideoListError(this.fragment, (Throwable) obj);
        }

    }
}
