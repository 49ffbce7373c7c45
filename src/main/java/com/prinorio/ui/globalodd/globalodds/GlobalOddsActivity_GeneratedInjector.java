/*
 * Hilt entry point installed in the activity component; Hilt_GlobalOddsActivity.inject casts its
 * generated component to this type and calls the single method to fill a GlobalOddsActivity's
 * dependencies.
 */
package com.prinorio.ui.globalodd.globalodds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalOddsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GlobalOddsActivity_GeneratedInjector {
  void injectGlobalOddsActivity(GlobalOddsActivity globalOddsActivity);
}
