/*
 * Entry point installed in the activity component that Hilt_PreviewHistoryActivity casts its
 * component to in order to inject members.
 */
package com.prinorio.ui.preview.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviewHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreviewHistoryActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members from the activity component.
   */
  void injectPreviewHistoryActivity(PreviewHistoryActivity previewHistoryActivity);
}
