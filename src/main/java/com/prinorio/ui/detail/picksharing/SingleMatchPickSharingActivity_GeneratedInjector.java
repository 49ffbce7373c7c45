/*
 * Hilt entry point installed in ActivityComponent. The activity's Hilt base class casts its
 * component to this interface and calls its one method to inject SingleMatchPickSharingActivity.
 */
package com.prinorio.ui.detail.picksharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SingleMatchPickSharingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleMatchPickSharingActivity_GeneratedInjector {
    void injectSingleMatchPickSharingActivity(SingleMatchPickSharingActivity singleMatchPickSharingActivity);
}
