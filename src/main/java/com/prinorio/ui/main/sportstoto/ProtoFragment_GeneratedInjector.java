/*
 * Declares the Hilt entry point, installed in the fragment component, through which Hilt performs
 * member injection on a ProtoFragment instance.
 */
package com.prinorio.ui.main.sportstoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProtoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProtoFragment_GeneratedInjector {
  void injectProtoFragment(ProtoFragment protoFragment);
}
