/*
 * Supplies the search chat user view model's fully qualified class name as a string key for Hilt's
 * lazy map. The annotated field keeps the class referenced so code shrinking does not drop or
 * rename it.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchChatUserBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheetViewModel";

  @KeepFieldType
  static SearchChatUserBottomSheetViewModel keepFieldType;
}
