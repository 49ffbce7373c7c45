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
public final class ChatMoreBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChatMoreBottomSheetViewModel keepFieldType;

  /**
   * The key is this string, so it must stay equal to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheetViewModel";
}
