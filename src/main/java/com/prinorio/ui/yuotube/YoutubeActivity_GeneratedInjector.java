/*
 * Entry point that Hilt installs in the activity component; its single method injects
 * YoutubeActivity and is called from Hilt_YoutubeActivity.inject.
 */
package com.prinorio.ui.yuotube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = YoutubeActivity.class)
@GeneratedEntryPoint
public interface YoutubeActivity_GeneratedInjector {
    void injectYoutubeActivity(YoutubeActivity youtubeActivity);
}
