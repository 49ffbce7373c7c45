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
public final class AnalystRatingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced, so shrinking does not strip the class
   * the string names.
   */
  @KeepFieldType
  static AnalystRatingBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheetViewModel";
}
