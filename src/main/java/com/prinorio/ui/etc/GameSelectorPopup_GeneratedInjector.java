/*
 * Entry point in the activity component through which Hilt injects the members of a
 * GameSelectorPopup.
 */
package com.prinorio.ui.etc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameSelectorPopup.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameSelectorPopup_GeneratedInjector {
  /**
   * Called from Hilt_GameSelectorPopup.inject with the activity itself.
   */
  void injectGameSelectorPopup(GameSelectorPopup gameSelectorPopup);
}
