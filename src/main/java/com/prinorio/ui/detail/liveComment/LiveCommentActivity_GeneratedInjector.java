/*
 * Hilt entry point in the activity component. Hilt_LiveCommentActivity casts its component to this
 * interface so it can inject a LiveCommentActivity.
 */
package com.prinorio.ui.detail.liveComment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveCommentActivity_GeneratedInjector {
    void injectLiveCommentActivity(LiveCommentActivity liveCommentActivity);
}
