/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt performs
 * member injection on a SportsTotoFragment instance.
 */
package com.prinorio.ui.main.sportstoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SportsTotoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SportsTotoFragment_GeneratedInjector {
  void injectSportsTotoFragment(SportsTotoFragment sportsTotoFragment);
}
