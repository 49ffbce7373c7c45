package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This class should only be referenced by generated code! This class ensures references to this class
 * will be fixed during obfuscation.
 */
@IdentifierNameString
@DaggerGenerated
public final class ChatMoreBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Referencing the class by type keeps it present in the build, so the string key still resolves.
   */
  @KeepFieldType
  static ChatMoreBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheetViewModel";
}
