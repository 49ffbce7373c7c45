/*
 * Lazy class key name for KeyModule's entry. The typed keepFieldType field keeps
 * SingleMatchPickSharingViewModel referenced so the name still resolves after shrinking.
 */
package com.prinorio.ui.detail.picksharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SingleMatchPickSharingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static SingleMatchPickSharingViewModel keepFieldType;

    public static String lazyClassKeyName = "com.prinorio.ui.detail.picksharing.SingleMatchPickSharingViewModel";
}
