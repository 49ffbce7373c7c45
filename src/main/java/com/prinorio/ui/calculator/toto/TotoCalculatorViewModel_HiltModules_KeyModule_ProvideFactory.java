/*
 * Stateless Dagger factory that yields the Boolean marker from KeyModule.provide for the
 * TotoCalculatorViewModel key set; create() hands back one shared instance held in a nested holder
 * class.
 */
package com.prinorio.ui.calculator.toto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoCalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() on each call; nothing is cached.
    return provide();
  }

  public static TotoCalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoCalculatorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, on the first create() call, which gives one
     * lazily made instance without explicit locking.
     */
    static final TotoCalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoCalculatorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
