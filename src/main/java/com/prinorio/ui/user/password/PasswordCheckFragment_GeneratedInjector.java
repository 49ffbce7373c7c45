/*
 * Entry point installed in the fragment component, whose single method fills the injected members
 * of a PasswordCheckFragment from that component's bindings.
 */
package com.prinorio.ui.user.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PasswordCheckFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordCheckFragment_GeneratedInjector {
    void injectPasswordCheckFragment(PasswordCheckFragment passwordCheckFragment);
}
