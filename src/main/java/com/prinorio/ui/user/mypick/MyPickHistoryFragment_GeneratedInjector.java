/*
 * Hilt entry point in the FragmentComponent with one method, which injects the dependencies of a
 * given MyPickHistoryFragment.
 */
package com.prinorio.ui.user.mypick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyPickHistoryFragment.class
)
public interface MyPickHistoryFragment_GeneratedInjector {
  void injectMyPickHistoryFragment(MyPickHistoryFragment myPickHistoryFragment);
}
