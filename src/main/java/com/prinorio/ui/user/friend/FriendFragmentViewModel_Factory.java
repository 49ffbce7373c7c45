/*
 * Supplies FriendFragmentViewModel instances to Dagger. get delegates to newInstance, which calls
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
public final class FriendFragmentViewModel_Factory implements Factory<FriendFragmentViewModel> {
  @Override
  public FriendFragmentViewModel get() {
    return newInstance();
  }

  public static FriendFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendFragmentViewModel newInstance() {
    return new FriendFragmentViewModel();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the factory object
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final FriendFragmentViewModel_Factory INSTANCE = new FriendFragmentViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
