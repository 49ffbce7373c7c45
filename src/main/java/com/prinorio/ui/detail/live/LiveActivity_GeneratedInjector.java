/*
 * Hilt entry point installed in the activity component. Hilt_LiveActivity casts its component to
 * this interface to inject the fields of a LiveActivity.
 */
package com.prinorio.ui.detail.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveActivity_GeneratedInjector {
    void injectLiveActivity(LiveActivity liveActivity);
}
