/*
 * Lazy class key name for KeyModule's key set entry. The typed keepFieldType field keeps the named
 * class referenced under shrinking.
 */
package com.prinorio.ui.detail.potential;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PotentialAnalysisViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static PotentialAnalysisViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.detail.potential.PotentialAnalysisViewModel";
}
