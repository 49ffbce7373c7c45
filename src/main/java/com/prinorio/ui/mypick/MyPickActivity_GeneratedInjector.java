/*
 * Entry point installed in the activity component; Hilt_MyPickActivity.inject casts its generated
 * component to this interface to inject MyPickActivity's members.
 */
package com.prinorio.ui.mypick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPickActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyPickActivity_GeneratedInjector {
  void injectMyPickActivity(MyPickActivity myPickActivity);
}
