/*
 * Supplies the KeyModule marker as a Factory<Boolean>. create returns a single shared instance
 * from InstanceHolder, and get boxes the true from KeyModule.provide.
 */
package com.prinorio.ui.calculator.toto.savelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class TotoCalculatorSaveListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotoCalculatorSaveListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoCalculatorSaveListViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is created on the first call to create, using thread-safe class initialization.
  public static final class InstanceHolder {
    static final TotoCalculatorSaveListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoCalculatorSaveListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
