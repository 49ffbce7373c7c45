/*
 * Dagger factory for DiscussionViewModel, which has no dependencies. get goes through newInstance
 * and builds a new view model on each call. create returns one shared factory, which the nested
 * InstanceHolder builds on first access.
 */
package com.prinorio.ui.discussion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscussionViewModel_Factory implements Factory<DiscussionViewModel> {
  @Override
  public DiscussionViewModel get() {
    return newInstance();
  }

  public static DiscussionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscussionViewModel newInstance() {
    return new DiscussionViewModel();
  }

  public static final class InstanceHolder {
    static final DiscussionViewModel_Factory INSTANCE = new DiscussionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
