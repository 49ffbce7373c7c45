/*
 * Hilt entry point installed in the fragment component; that component implements it and calls
 * injectAnalystRatingBottomSheet to fill the sheet's injected fields.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalystRatingBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AnalystRatingBottomSheet_GeneratedInjector {
  void injectAnalystRatingBottomSheet(AnalystRatingBottomSheet analystRatingBottomSheet);
}
