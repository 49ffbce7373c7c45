/*
 * Dagger factory for CertifiedViewModel, which takes no dependencies. Each get call builds a new
 * view model, while create always returns the one shared factory instance.
 */
package com.prinorio.certified;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertifiedViewModel_Factory implements Factory<CertifiedViewModel> {
  @Override
  public CertifiedViewModel get() {
    return newInstance();
  }

  public static CertifiedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertifiedViewModel newInstance() {
    return new CertifiedViewModel();
  }

  /**
   * The factory is built when create first reads INSTANCE. JVM class initialisation runs once, so
   * every caller shares that instance.
   */
  public static final class InstanceHolder {
    static final CertifiedViewModel_Factory INSTANCE = new CertifiedViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
