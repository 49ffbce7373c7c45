/*
 * Entry point in the activity component whose one method injects the fields of a
 * TotoCalculatorSaveListActivity. Hilt_TotoCalculatorSaveListActivity.inject casts its component
 * to this interface and calls that method.
 */
package com.prinorio.ui.calculator.toto.savelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoCalculatorSaveListActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TotoCalculatorSaveListActivity_GeneratedInjector {
  void injectTotoCalculatorSaveListActivity(TotoCalculatorSaveListActivity totoCalculatorSaveListActivity);
}
