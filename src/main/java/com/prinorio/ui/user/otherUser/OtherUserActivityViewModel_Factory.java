/*
 * Dagger factory for OtherUserActivityViewModel, which takes no constructor arguments. Every
 * request shares one factory instance, and each get() returns a new view model through
 * newInstance().
 */
package com.prinorio.ui.user.otherUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherUserActivityViewModel_Factory implements Factory<OtherUserActivityViewModel> {
  @Override
  public OtherUserActivityViewModel get() {
    return newInstance();
  }

  public static OtherUserActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherUserActivityViewModel newInstance() {
    return new OtherUserActivityViewModel();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
   * built lazily and once.
   */
  public static final class InstanceHolder {
    static final OtherUserActivityViewModel_Factory INSTANCE = new OtherUserActivityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
