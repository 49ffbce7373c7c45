/*
 * Hilt entry point, installed in the activity component, through which a GlobalOddsJPActivity
 * instance has its fields injected.
 */
package com.prinorio.ui.main.jp.globaldividend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalOddsJPActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GlobalOddsJPActivity_GeneratedInjector {
  void injectGlobalOddsJPActivity(GlobalOddsJPActivity globalOddsJPActivity);
}
