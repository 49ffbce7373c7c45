/*
 * Records MyFragmentViewModel's fully qualified name as the lazy class key for the KeyModule
 * key-set entry; keepFieldType keeps the type referenced.
 */
package com.prinorio.ui.user.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static MyFragmentViewModel keepFieldType;
    public static String lazyClassKeyName = "com.prinorio.ui.user.my.MyFragmentViewModel";
}
