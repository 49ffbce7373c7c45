/*
 * Hilt installs this entry point in the activity component, and Hilt_WinnerOddsJPActivity.inject
 * casts that component to it to fill the activity's injected fields.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WinnerOddsJPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WinnerOddsJPActivity_GeneratedInjector {
  void injectWinnerOddsJPActivity(WinnerOddsJPActivity activity);
}
