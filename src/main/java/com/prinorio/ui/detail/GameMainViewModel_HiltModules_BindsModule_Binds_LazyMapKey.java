/*
 * Holds GameMainViewModel's class name as the BindsModule map key, marked so a shrinker can
 * rewrite it if the class is renamed.
 */
package com.prinorio.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.detail.GameMainViewModel";  @KeepFieldType static GameMainViewModel keepFieldType;
}
