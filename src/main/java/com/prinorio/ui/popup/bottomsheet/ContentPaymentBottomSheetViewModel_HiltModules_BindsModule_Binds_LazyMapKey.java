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
public final class ContentPaymentBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ContentPaymentBottomSheetViewModel keepFieldType;

  /**
   * Must equal the view model's full class name, since this string, not the Class object, keys the
   * map.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheetViewModel";
}
