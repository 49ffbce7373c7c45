/*
 * Pairs AiViewModel's class-name string with a field of that type, so the KeyModule key-set entry
 * stays valid when code shrinking renames classes.
 */
package com.prinorio.ui.main.freepick.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AiViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.freepick.ai.AiViewModel";

  @KeepFieldType
  static AiViewModel keepFieldType;
}
