/*
 * Creates MessageCenterActivityViewModel through its no-argument constructor; because the factory
 * has no dependencies, one shared instance serves every request.
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterActivityViewModel_Factory implements Factory<MessageCenterActivityViewModel> {
  @Override
  public MessageCenterActivityViewModel get() {
    return newInstance();
  }

  public static MessageCenterActivityViewModel_Factory create() {
    // Returns the holder's single instance, which the JVM initializes on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static MessageCenterActivityViewModel newInstance() {
    return new MessageCenterActivityViewModel();
  }

  public static final class InstanceHolder {
    static final MessageCenterActivityViewModel_Factory INSTANCE = new MessageCenterActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
