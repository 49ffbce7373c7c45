/*
 * Pairs the fully qualified name of PreviewDetailViewModel, the string form of the key module's
 * lazy class map key, with a static field of that type.
 */
package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PreviewDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static PreviewDetailViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.preview.detail.PreviewDetailViewModel";
}
