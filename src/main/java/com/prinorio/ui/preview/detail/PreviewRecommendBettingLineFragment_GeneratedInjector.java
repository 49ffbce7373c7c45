/*
 * Entry point installed in the fragment component, through which Hilt fills the injected fields of
 * a PreviewRecommendBettingLineFragment.
 */
package com.prinorio.ui.preview.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PreviewRecommendBettingLineFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PreviewRecommendBettingLineFragment_GeneratedInjector {
    // Takes the concrete fragment class, so only that class can be injected through this method.
    void injectPreviewRecommendBettingLineFragment(PreviewRecommendBettingLineFragment previewRecommendBettingLineFragment);
}
