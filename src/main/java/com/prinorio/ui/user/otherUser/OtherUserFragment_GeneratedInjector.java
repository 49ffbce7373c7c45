/*
 * Entry point in the fragment component; calling injectOtherUserFragment fills the injected fields
 * of an OtherUserFragment.
 */
package com.prinorio.ui.user.otherUser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OtherUserFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtherUserFragment_GeneratedInjector {
  void injectOtherUserFragment(OtherUserFragment otherUserFragment);
}
