package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string must equal the view model's fully qualified name. If they differ, the lazy map lookup
 * finds nothing.
 */
@IdentifierNameString
@DaggerGenerated
public final class BettingLineContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This class should only be referenced by generated code! This class is provided
   * as an identifier for
   * the @LazyClassKey annotation, which expects a fully qualified package and class name.
   * If you are
   * seeing this, you probably are trying to reference this as a regular class, which it is not,
   * and should change that.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.BettingLineContentViewModel";

  /**
   * Keeps the view model class reachable, so shrinking cannot drop it while only the string names
   * it.
   */
  @KeepFieldType
  static BettingLineContentViewModel keepFieldType;
}
