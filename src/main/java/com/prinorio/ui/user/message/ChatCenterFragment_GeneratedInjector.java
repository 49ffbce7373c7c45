/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ChatCenterFragment instance receives its injected members.
 */
package com.prinorio.ui.user.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatCenterFragment_GeneratedInjector {
  /**
   * Takes the fragment itself and fills its injected members from the fragment component.
   */
  void injectChatCenterFragment(ChatCenterFragment chatCenterFragment);
}
