/*
 * Holds the view model's fully qualified name as the string form of its lazy class key for the
 * binds module. The string must match the class's real name and package.
 */
package com.prinorio.ui.detail.detailrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DetailRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.prinorio.ui.detail.detailrecord.DetailRecordViewModel";
    @KeepFieldType
    static DetailRecordViewModel keepFieldType;
}
