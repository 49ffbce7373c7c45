/*
 * Hilt entry point installed in the fragment component. injectFriendFragment fills a
 * FriendFragment's injected members from that component's bindings.
 */
package com.prinorio.ui.user.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendFragment.class
)
public interface FriendFragment_GeneratedInjector {
  void injectFriendFragment(FriendFragment friendFragment);
}
