/*
 * Dagger factory for ShareViewModel, which has no dependencies. get goes through newInstance and
 * builds a new view model on each call. create returns one shared factory, which InstanceHolder
 * builds on first access.
 */
package com.prinorio.ui.discussion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  @Override
  public ShareViewModel get() {
    return newInstance();
  }

  public static ShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareViewModel newInstance() {
    return new ShareViewModel();
  }

  public static final class InstanceHolder {
    static final ShareViewModel_Factory INSTANCE = new ShareViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
