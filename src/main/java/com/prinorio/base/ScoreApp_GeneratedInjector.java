/*
 * Hilt entry point in the singleton component. The application's base class casts its component to
 * this type and calls injectScoreApp once, from onCreate.
 */
package com.prinorio.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScoreApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ScoreApp_GeneratedInjector {
  void injectScoreApp(ScoreApp scoreApp);
}
