/*
 * Hilt entry point in the fragment component; the component implements it, so casting to this
 * interface and calling the method fills FriendSendFragment's injected fields.
 */
package com.prinorio.ui.user.friend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendSendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendSendFragment_GeneratedInjector {
  void injectFriendSendFragment(FriendSendFragment friendSendFragment);
}
