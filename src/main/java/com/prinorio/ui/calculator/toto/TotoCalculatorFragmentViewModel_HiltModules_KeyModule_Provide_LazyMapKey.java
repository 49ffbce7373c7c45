/*
 * Records the class name used as the lazy map key for KeyModule's key-set binding, with a typed
 * field that keeps TotoCalculatorFragmentViewModel referenced.
 */
package com.prinorio.ui.calculator.toto;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TotoCalculatorFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.prinorio.ui.calculator.toto.TotoCalculatorFragmentViewModel";
    @KeepFieldType
    static TotoCalculatorFragmentViewModel keepFieldType;
}
