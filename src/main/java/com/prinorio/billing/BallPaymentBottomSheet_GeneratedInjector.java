/*
 * Hilt entry point installed in the fragment component; calling injectBallPaymentBottomSheet fills
 * the sheet's injected fields from that fragment's dependency graph.
 */
package com.prinorio.billing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BallPaymentBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BallPaymentBottomSheet_GeneratedInjector {
  void injectBallPaymentBottomSheet(BallPaymentBottomSheet ballPaymentBottomSheet);
}
