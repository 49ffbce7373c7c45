/*
 * Entry point installed in the activity component. Hilt_MyActivity.inject casts its component to
 * this interface and calls injectMyActivity to fill the activity's injected members.
 */
package com.prinorio.ui.user.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MyActivity_GeneratedInjector {
    void injectMyActivity(MyActivity myActivity);
}
