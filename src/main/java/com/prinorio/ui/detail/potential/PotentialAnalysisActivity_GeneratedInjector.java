/*
 * Hilt entry point in ActivityComponent. Hilt_PotentialAnalysisActivity casts its component to
 * this type and calls the method to inject PotentialAnalysisActivity's fields.
 */
package com.prinorio.ui.detail.potential;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PotentialAnalysisActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PotentialAnalysisActivity_GeneratedInjector {
    void injectPotentialAnalysisActivity(PotentialAnalysisActivity potentialAnalysisActivity);
}
