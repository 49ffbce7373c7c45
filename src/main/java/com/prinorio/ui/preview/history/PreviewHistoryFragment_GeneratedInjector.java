/*
 * Entry point installed in the fragment component that lets PreviewHistoryFragment have its
 * members injected.
 */
package com.prinorio.ui.preview.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewHistoryFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the fragment component.
   */
  void injectPreviewHistoryFragment(PreviewHistoryFragment previewHistoryFragment);
}
