/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * MessageCenterActivity receives its injected members.
 */
package com.prinorio.ui.user.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageCenterActivity_GeneratedInjector {
  /**
   * Called from Hilt_MessageCenterActivity.inject() with the activity cast to its concrete type.
   */
  void injectMessageCenterActivity(MessageCenterActivity messageCenterActivity);
}
