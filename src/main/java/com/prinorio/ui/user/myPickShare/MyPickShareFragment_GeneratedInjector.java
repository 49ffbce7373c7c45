/*
 * Hilt entry point in the FragmentComponent with one method, which injects the dependencies of a
 * given MyPickShareFragment.
 */
package com.prinorio.ui.user.myPickShare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyPickShareFragment.class
)
public interface MyPickShareFragment_GeneratedInjector {
  void injectMyPickShareFragment(MyPickShareFragment myPickShareFragment);
}
