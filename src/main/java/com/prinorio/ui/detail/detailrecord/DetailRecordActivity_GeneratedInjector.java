/*
 * An injection entry point installed in the activity component. Hilt_DetailRecordActivity.inject
 * casts its component to this interface and calls the method once to fill the activity's injected
 * members.
 */
package com.prinorio.ui.detail.detailrecord;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DetailRecordActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DetailRecordActivity_GeneratedInjector {
    void injectDetailRecordActivity(DetailRecordActivity detailRecordActivity);
}
