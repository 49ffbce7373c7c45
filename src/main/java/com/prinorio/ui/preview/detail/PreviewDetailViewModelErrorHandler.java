/*
 * Forwards a Throwable to one of two error handlers on the view model, picked by the index given
 * at construction: 0 selects the push-config handler, and every other value selects the
 * preview-detail handler, whose result is returned.
 */
package com.prinorio.ui.preview.detail;

import kotlin.jvm.functions.Function1;

public final class PreviewDetailViewModelErrorHandler implements Function1 {
    public final int index;
    public final PreviewDetailViewModel viewModel;

    public PreviewDetailViewModelErrorHandler(PreviewDetailViewModel previewDetailViewModel, int index) {
        this.index = index;
        this.viewModel = previewDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewDetailViewModel previewDetailViewModel = this.viewModel;
        switch (switchIndex) {
            case 0:
                return PreviewDetailViewModel.handlePushConfigError(previewDetailViewModel, (Throwable) obj);
            default:
                return PreviewDetailViewModel.handlePreviewDetailError(previewDetailViewModel, (Throwable) obj);
        }
    }
}
