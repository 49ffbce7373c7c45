/*
 * Holds the view model's fully qualified class name as the lazy map key for the KeyModule key-set
 * entry, plus a typed field that keeps the class referenced.
 */
package com.prinorio.ui.detail.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MatchAnalysisInGameDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.detail.analysis.MatchAnalysisInGameDetailViewModel";

  @KeepFieldType
  static MatchAnalysisInGameDetailViewModel keepFieldType;
}
