/*
 * Dagger factory for the boolean that marks DiscussionViewModel in Hilt's view-model key set, as
 * named by the KeySet qualifier. get and the static provide both forward to KeyModule.provide,
 * which returns true. create returns one shared instance built by InstanceHolder on first access.
 */
package com.prinorio.ui.discussion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscussionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscussionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscussionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DiscussionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscussionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
