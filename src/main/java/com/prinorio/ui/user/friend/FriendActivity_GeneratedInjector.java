/*
 * Hilt entry point installed in the activity component. injectFriendActivity fills a
 * FriendActivity's injected members from that component's bindings.
 */
package com.prinorio.ui.user.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FriendActivity.class
)
public interface FriendActivity_GeneratedInjector {
  void injectFriendActivity(FriendActivity friendActivity);
}
