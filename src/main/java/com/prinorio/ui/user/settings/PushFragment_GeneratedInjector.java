/*
 * Entry point on the fragment component through which PushFragment receives its injected fields,
 * once the component is cast to this interface.
 */
package com.prinorio.ui.user.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PushFragment_GeneratedInjector {
    void injectPushFragment(PushFragment unsafeCast);
}
