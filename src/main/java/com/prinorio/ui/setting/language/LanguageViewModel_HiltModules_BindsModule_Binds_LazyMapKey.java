/*
 * Holds the class name used as the lazy map key for BindsModule's binding, with a typed field that
 * keeps a LanguageViewModel reference next to it.
 */
package com.prinorio.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static LanguageViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.setting.language.LanguageViewModel";
}
