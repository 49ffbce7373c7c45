/*
 * Entry point on the activity component through which Hilt_RecentReplyActivity injects
 * RecentReplyActivity's fields, after casting the component to this interface.
 */
package com.prinorio.ui.user.reply;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentReplyActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RecentReplyActivity_GeneratedInjector {
    void injectRecentReplyActivity(RecentReplyActivity unsafeCast);
}
