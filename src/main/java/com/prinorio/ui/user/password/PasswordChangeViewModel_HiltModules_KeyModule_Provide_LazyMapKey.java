/*
 * Gives the same class-name key as the BindsModule counterpart, here for KeyModule's key-set
 * entry; the typed static field keeps the named class referenced.
 */
package com.prinorio.ui.user.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PasswordChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static PasswordChangeViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.user.password.PasswordChangeViewModel";
}
