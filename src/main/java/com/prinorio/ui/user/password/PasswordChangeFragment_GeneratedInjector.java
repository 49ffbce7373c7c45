/*
 * Entry point installed in the fragment component, exposing one method that fills the injected
 * members of a PasswordChangeFragment from that component's bindings.
 */
package com.prinorio.ui.user.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PasswordChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordChangeFragment_GeneratedInjector {
    void injectPasswordChangeFragment(PasswordChangeFragment passwordChangeFragment);
}
