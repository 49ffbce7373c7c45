/*
 * Supplies the KeyModule marker value through the Factory interface. get() and the static
 * provide() both delegate to KeyModule.provide(), which returns true.
 */
package com.prinorio.ui.calculator.toto.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoCalculatorDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which works because the factory holds no state.
   */
  public static TotoCalculatorDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoCalculatorDetailFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first uses it, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final TotoCalculatorDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoCalculatorDetailFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
