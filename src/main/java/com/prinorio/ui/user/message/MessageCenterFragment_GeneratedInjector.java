/*
 * Hilt entry point installed in FragmentComponent. The fragment component implements
 * injectMessageCenterFragment to fill MessageCenterFragment's injected members.
 */
package com.prinorio.ui.user.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageCenterFragment_GeneratedInjector {
  /**
   * Must be called with the fragment instance that the component is attached to.
   */
  void injectMessageCenterFragment(MessageCenterFragment messageCenterFragment);
}
