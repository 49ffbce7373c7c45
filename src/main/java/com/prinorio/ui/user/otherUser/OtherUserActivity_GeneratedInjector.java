/*
 * Entry point in the activity component. Hilt_OtherUserActivity.inject() casts the component to
 * this type, so one call fills all of the activity's injected fields.
 */
package com.prinorio.ui.user.otherUser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherUserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OtherUserActivity_GeneratedInjector {
  void injectOtherUserActivity(OtherUserActivity otherUserActivity);
}
