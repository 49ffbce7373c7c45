/*
 * Entry point installed in the activity component. Hilt_InboxActivity.inject() casts the component
 * to this interface and calls injectInboxActivity a single time to fill the activity's members.
 */
package com.prinorio.ui.user.refer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated Source File by Hilt
 */
@OriginatingElement(
    topLevelClass = InboxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InboxActivity_GeneratedInjector {
    void injectInboxActivity(InboxActivity inboxActivity);    
}
