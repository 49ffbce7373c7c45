/*
 * Supplies the KeyModule marker as a Factory<Boolean>. create returns one shared instance held in
 * InstanceHolder, and get boxes the true returned by KeyModule.provide.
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
public final class TotoCalculatorSaveListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotoCalculatorSaveListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoCalculatorSaveListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder builds the shared instance on the first call to create, relying on thread-safe
  // class initialization.
  public static final class InstanceHolder {
    static final TotoCalculatorSaveListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoCalculatorSaveListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
