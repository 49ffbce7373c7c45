/*
 * Records MyViewModel's fully qualified name as the lazy class key for the BindsModule map entry;
 * keepFieldType keeps the type referenced.
 */
package com.prinorio.ui.user.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static MyViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.user.my.MyViewModel";
}
