/*
 * Supplies the class-name string used as the key-set entry's map key for GlobalOddsViewModel, so
 * the key can be compared without loading that class.
 */
package com.prinorio.ui.main.globalodds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GlobalOddsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static GlobalOddsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.main.globalodds.GlobalOddsViewModel";

    public GlobalOddsViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
    }
}
