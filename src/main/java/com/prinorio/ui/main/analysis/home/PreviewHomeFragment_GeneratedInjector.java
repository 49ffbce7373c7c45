/*
 * Hilt entry point installed in the fragment component. Its single method is how the component
 * fills the injected fields of a PreviewHomeFragment instance.
 */
package com.prinorio.ui.main.analysis.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PreviewHomeFragment.class
)
public interface PreviewHomeFragment_GeneratedInjector {
  void injectPreviewHomeFragment(PreviewHomeFragment previewHomeFragment);
}
