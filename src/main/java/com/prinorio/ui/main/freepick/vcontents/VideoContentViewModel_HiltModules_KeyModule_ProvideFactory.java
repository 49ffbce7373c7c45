/*
 * Supplies the key-set entry for VideoContentViewModel as a Dagger factory: get and the static
 * provide both return KeyModule.provide(), which is always true. The factory holds no state, so
 * create hands out one shared instance.
 */
package com.prinorio.ui.main.freepick.vcontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this the first time InstanceHolder is used, through class initialization.
     */
    static final VideoContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
