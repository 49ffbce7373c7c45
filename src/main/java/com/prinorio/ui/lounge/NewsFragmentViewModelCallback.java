/*
 * Adapts a NewsFragmentViewModel handler to Kotlin's one-argument function type, so one class can
 * serve as both the load-success and the load-failure callback.
 */
package com.prinorio.ui.lounge;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NewsFragmentViewModelCallback implements Function1 {
    public final int type;
    public final NewsFragmentViewModel viewModel;

    public NewsFragmentViewModelCallback(NewsFragmentViewModel newsFragmentViewModel, int i) {
        this.type = i;
        this.viewModel = newsFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 passes the loaded List to onNewsLoaded. Any other value treats the argument as a
        // Throwable for onNewsLoadFailed.
        switch (this.type) {
            case 0:
                return NewsFragmentViewModel.onNewsLoaded(this.viewModel, (List) obj);
            default:
                return NewsFragmentViewModel.onNewsLoadFailed(this.viewModel, (Throwable) obj);
        }
    }
}
