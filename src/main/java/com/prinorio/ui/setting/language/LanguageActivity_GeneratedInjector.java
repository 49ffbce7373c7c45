/*
 * Entry point the activity component implements: Hilt_LanguageActivity casts its component to this
 * type and calls injectLanguageActivity once to fill LanguageActivity's injected members.
 */
package com.prinorio.ui.setting.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LanguageActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface LanguageActivity_GeneratedInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
