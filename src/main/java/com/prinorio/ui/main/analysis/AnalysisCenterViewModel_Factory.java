/*
 * Dagger factory for AnalysisCenterViewModel, which takes no dependencies. create returns one
 * shared factory, while get and newInstance build a fresh view model on every call.
 */
package com.prinorio.ui.main.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalysisCenterViewModel_Factory implements Factory<AnalysisCenterViewModel> {
  @Override
  public AnalysisCenterViewModel get() {
    return newInstance();
  }

  public static AnalysisCenterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalysisCenterViewModel newInstance() {
    return new AnalysisCenterViewModel();
  }

  /**
   * Holds the shared factory; the JVM builds it the first time this holder class is used.
   */
  public static final class InstanceHolder {
    static final AnalysisCenterViewModel_Factory INSTANCE = new AnalysisCenterViewModel_Factory();

    private InstanceHolder() {}
  }
}
