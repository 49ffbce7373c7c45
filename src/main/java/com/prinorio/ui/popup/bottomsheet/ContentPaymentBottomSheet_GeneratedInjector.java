/*
 * Hilt entry point installed in the fragment component; that component implements it and calls
 * injectContentPaymentBottomSheet to fill the sheet's injected fields.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentPaymentBottomSheet.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ContentPaymentBottomSheet_GeneratedInjector {
  void injectContentPaymentBottomSheet(ContentPaymentBottomSheet contentPaymentBottomSheet);
}
