/*
 * Pairs the fully qualified name of PreviewRecommendBettingLineViewModel, used as the string form
 * of the binds module's lazy class map key, with a static field of that type.
 */
package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PreviewRecommendBettingLineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static PreviewRecommendBettingLineViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.preview.detail.PreviewRecommendBettingLineViewModel";
}
