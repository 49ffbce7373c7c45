/*
 * Supplies FriendActivityViewModel instances to Dagger. get delegates to newInstance, which calls
 * the no-argument constructor. create hands back one shared factory object held in a nested holder
 * class.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendActivityViewModel_Factory implements Factory<FriendActivityViewModel> {
  @Override
  public FriendActivityViewModel get() {
    return newInstance();
  }

  public static FriendActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendActivityViewModel newInstance() {
    return new FriendActivityViewModel();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the factory object
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final FriendActivityViewModel_Factory INSTANCE = new FriendActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
