/*
 * Entry point installed in the fragment component. It exposes one method that fills a MyFragment's
 * injected members when called on a component implementing it.
 */
package com.prinorio.ui.user.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyFragment_GeneratedInjector {
    void injectMyFragment(MyFragment myFragment);
}
