/*
 * Hilt entry point in the ActivityComponent; inject() in Hilt_MyPickShareActivity casts its
 * component to this type and calls injectMyPickShareActivity.
 */
package com.prinorio.ui.user.myPickShare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyPickShareActivity.class
)
public interface MyPickShareActivity_GeneratedInjector {
  void injectMyPickShareActivity(MyPickShareActivity myPickShareActivity);
}
