/*
 * Entry point installed in the activity component; the base activity's inject() calls it to fill
 * the injected fields of a PreviewDetailActivity.
 */
package com.prinorio.ui.preview.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PreviewDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PreviewDetailActivity_GeneratedInjector {
    void injectPreviewDetailActivity(PreviewDetailActivity previewDetailActivity);
}
