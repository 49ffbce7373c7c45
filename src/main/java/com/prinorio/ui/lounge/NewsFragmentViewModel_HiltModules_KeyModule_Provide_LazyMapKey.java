package com.prinorio.ui.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import java.lang.String;

@IdentifierNameString
@DaggerGenerated
public final class NewsFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.lounge.NewsFragmentViewModel";

  @KeepFieldType
  static NewsFragmentViewModel keepFieldType;
}
