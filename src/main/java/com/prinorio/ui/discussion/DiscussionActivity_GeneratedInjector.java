/*
 * Hilt entry point in the activity component; Hilt_DiscussionActivity.inject casts its generated
 * component to this type to inject DiscussionActivity's fields.
 */
package com.prinorio.ui.discussion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DiscussionActivity.class
)
public interface DiscussionActivity_GeneratedInjector {
  void injectDiscussionActivity(DiscussionActivity discussionActivity);
}
