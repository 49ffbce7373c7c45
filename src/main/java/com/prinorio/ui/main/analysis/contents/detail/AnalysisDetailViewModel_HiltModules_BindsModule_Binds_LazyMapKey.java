/*
 * Records the fully qualified name of AnalysisDetailViewModel as the lazy map key for the binds
 * module. The annotated field keeps the type referenced, so the name string can be kept in step if
 * the class is renamed when the build is shrunk.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AnalysisDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel";

  @KeepFieldType
  static AnalysisDetailViewModel keepFieldType;
}
