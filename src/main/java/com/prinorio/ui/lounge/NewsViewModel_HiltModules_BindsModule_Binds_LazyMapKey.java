package com.prinorio.ui.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import java.lang.String;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.lounge.NewsViewModel";

  @KeepFieldType
  static NewsViewModel keepFieldType;
}
