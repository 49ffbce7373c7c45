/*
 * Entry point on the fragment component; Hilt_AiFragment casts its component to this type and
 * calls injectAiFragment once to fill an AiFragment's injected members.
 */
package com.prinorio.ui.main.freepick.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AiFragment.class
)
public interface AiFragment_GeneratedInjector {
  void injectAiFragment(AiFragment aiFragment);
}
