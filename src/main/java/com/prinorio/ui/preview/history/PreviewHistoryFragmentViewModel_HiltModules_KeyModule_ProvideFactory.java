/*
 * Supplies the Boolean key-set entry for PreviewHistoryFragmentViewModel by delegating to
 * KeyModule.provide(). A single factory instance is shared through a holder class.
 */
package com.prinorio.ui.preview.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewHistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the holder's static field is initialized when
   * InstanceHolder is first loaded.
   */
  public static PreviewHistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always yields true, since KeyModule.provide() returns a constant.
   */
  public static boolean provide() {
    return PreviewHistoryFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreviewHistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewHistoryFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
