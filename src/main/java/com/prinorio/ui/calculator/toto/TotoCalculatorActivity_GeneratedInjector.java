/*
 * Hilt entry point in the activity component with one method that injects a
 * TotoCalculatorActivity; Hilt_TotoCalculatorActivity casts its generated component to this type
 * to call it.
 */
package com.prinorio.ui.calculator.toto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TotoCalculatorActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TotoCalculatorActivity_GeneratedInjector {
    void injectTotoCalculatorActivity(TotoCalculatorActivity activity);
}
