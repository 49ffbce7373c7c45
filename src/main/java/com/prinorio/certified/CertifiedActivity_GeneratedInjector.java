/*
 * Hilt entry point installed in the activity component. Hilt_CertifiedActivity casts its component
 * to this interface and calls injectCertifiedActivity to fill the injected fields of a
 * CertifiedActivity.
 */
package com.prinorio.certified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertifiedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CertifiedActivity_GeneratedInjector {
  void injectCertifiedActivity(CertifiedActivity certifiedActivity);
}
