/*
 * The same class-name record as the BindsModule key, here for the KeyModule entry, so both map
 * keys still name AppVersionViewModel after a rename.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AppVersionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.prinorio.ui.user.settings.AppVersionViewModel";

    @KeepFieldType
    static AppVersionViewModel appVersionViewModel;
}
