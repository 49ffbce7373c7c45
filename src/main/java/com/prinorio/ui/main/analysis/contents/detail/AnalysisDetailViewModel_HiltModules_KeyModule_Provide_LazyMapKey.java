/*
 * Records the fully qualified name of AnalysisDetailViewModel as the lazy map key for the key-set
 * entry. It is paired with a field of that type so the string and the class stay linked after the
 * build is shrunk.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AnalysisDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel";

  @KeepFieldType
  static AnalysisDetailViewModel keepFieldType;
}
