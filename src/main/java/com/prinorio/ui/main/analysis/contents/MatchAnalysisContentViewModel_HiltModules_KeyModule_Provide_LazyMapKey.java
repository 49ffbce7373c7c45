package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key for the key-set entry. It must match the view model's fully qualified class name exactly.
 */
@IdentifierNameString
@DaggerGenerated
public final class MatchAnalysisContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This class should only be referenced by generated code! This class is provided
   * as an identifier for
   * the @LazyClassKey annotation, which expects a fully qualified package and class name.
   * If you are
   * seeing this, you probably are trying to reference this as a regular class, which it is not,
   * and should change that.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.MatchAnalysisContentViewModel";

  /**
   * Keeps the view model class alive through shrinking so this string key still resolves.
   */
  @KeepFieldType
  static MatchAnalysisContentViewModel keepFieldType;
}
