/*
 * Records the view model's class name as the lazy class key for BindsModule's map entry, with a
 * typed static field that keeps the named class referenced.
 */
package com.prinorio.ui.user.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PasswordChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static PasswordChangeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.user.password.PasswordChangeViewModel";
}
