/*
 * Exposes the KeyModule marker binding as a Dagger Factory of Boolean. Every create call returns
 * the one shared instance held in InstanceHolder, and get just defers to KeyModule.provide, so it
 * always yields true.
 */
package com.prinorio.ui.calculator.proto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatorEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalculatorEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalculatorEditViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the shared instance until create first reads it, and Java
  // class initialization makes that step thread-safe.
  public static final class InstanceHolder {
    static final CalculatorEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculatorEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
