/*
 * Dagger factory for CommunityViewModel, which takes no dependencies. Every create call returns
 * one shared factory, and each get call builds a fresh view model.
 */
package com.prinorio.ui.main.jp.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  @Override
  public CommunityViewModel get() {
    return newInstance();
  }

  public static CommunityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityViewModel newInstance() {
    return new CommunityViewModel();
  }

  /**
   * The holder creates the shared factory on the first create call, and class initialization runs
   * only once.
   */
  public static final class InstanceHolder {
    static final CommunityViewModel_Factory INSTANCE = new CommunityViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
