/*
 * Hilt entry point in the view component. Hilt_RoundSelectorView casts its component to this
 * interface and calls injectRoundSelectorView on itself.
 */
package com.prinorio.custom.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundSelectorView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RoundSelectorView_GeneratedInjector {
  void injectRoundSelectorView(RoundSelectorView roundSelectorView);
}
