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
public final class AnalystRatingBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AnalystRatingBottomSheetViewModel keepFieldType;

  /**
   * Must equal the view model's full class name, because the map is keyed by this string rather
   * than the Class object.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheetViewModel";
}
