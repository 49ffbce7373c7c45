/*
 * Records SettingFragmentViewModel's fully qualified name for the BindsModule lazy class key,
 * marked so that shrinkers can update the string if the class is renamed.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.prinorio.ui.user.settings.SettingFragmentViewModel";

    @KeepFieldType
    static SettingFragmentViewModel settingFragmentViewModel;
}
