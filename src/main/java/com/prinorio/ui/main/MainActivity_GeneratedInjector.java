/*
 * Hilt entry point on the activity component; Hilt_MainActivity.inject casts the component to it
 * to fill MainActivity's fields.
 */
package com.prinorio.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
