/*
 * Holds PreviewViewModel's fully qualified class name as the string key for the lazy class-keyed
 * map. The annotated field keeps that type referenced.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.PreviewViewModel";

  @KeepFieldType
  static PreviewViewModel previewViewModel;
}
