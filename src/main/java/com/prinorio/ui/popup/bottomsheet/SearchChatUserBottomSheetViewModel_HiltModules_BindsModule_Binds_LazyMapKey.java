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
public final class SearchChatUserBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchChatUserBottomSheetViewModel keepFieldType;

  /**
   * Must stay equal to the view model's fully qualified class name, because the map key is this
   * string.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheetViewModel";
}
