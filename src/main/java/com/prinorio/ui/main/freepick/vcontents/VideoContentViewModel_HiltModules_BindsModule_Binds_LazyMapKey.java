/*
 * Holds the class-name string that stands in for VideoContentViewModel.class as the lazy map key,
 * so the key can be matched without loading the class.
 */
package com.prinorio.ui.main.freepick.vcontents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VideoContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static VideoContentViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel";

    public VideoContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
    }
}
