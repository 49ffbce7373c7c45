/*
 * Supplies FriendBlockViewModel instances to Dagger. get delegates to newInstance, which calls the
 * no-argument constructor. create hands back one shared factory object held in a nested holder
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
public final class FriendBlockViewModel_Factory implements Factory<FriendBlockViewModel> {
  @Override
  public FriendBlockViewModel get() {
    return newInstance();
  }

  public static FriendBlockViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendBlockViewModel newInstance() {
    return new FriendBlockViewModel();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the factory object
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final FriendBlockViewModel_Factory INSTANCE = new FriendBlockViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
