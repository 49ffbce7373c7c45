/*
 * Declares a Hilt entry point in the fragment component. Its single method fills the toto
 * fragment's injected members when it is called with that fragment.
 */
package com.prinorio.ui.preview.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreviewRecommendTotoFragment.class
)
public interface PreviewRecommendTotoFragment_GeneratedInjector {
  void injectPreviewRecommendTotoFragment(PreviewRecommendTotoFragment previewRecommendTotoFragment);
}
