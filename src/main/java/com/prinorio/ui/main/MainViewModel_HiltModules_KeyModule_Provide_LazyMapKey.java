/*
 * Holds MainViewModel's fully qualified name as the string form of the KeyModule class map key,
 * plus a typed field that keeps the class referenced.
 */
package com.prinorio.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static MainViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.main.MainViewModel";
}
