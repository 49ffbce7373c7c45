/*
 * Hilt entry point installed in FragmentComponent. The component implements injectChattingFragment
 * to populate ChattingFragment's injected members.
 */
package com.prinorio.ui.user.message.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingFragment_GeneratedInjector {
  /**
   * Expects the fragment that belongs to the same component.
   */
  void injectChattingFragment(ChattingFragment chattingFragment);
}
