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
public final class ContentPaymentBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed reference keeps the view model class in the build, so the string key still names a
   * real class.
   */
  @KeepFieldType
  static ContentPaymentBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheetViewModel";
}
