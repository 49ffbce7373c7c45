/*
 * Creates TotoCalculatorDetailViewModel, which needs no dependencies. create() hands out one
 * shared factory, and each get() returns a new view model through newInstance().
 */
package com.prinorio.ui.calculator.toto.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotoCalculatorDetailViewModel_Factory implements Factory<TotoCalculatorDetailViewModel> {
  @Override
  public TotoCalculatorDetailViewModel get() {
    return newInstance();
  }

  public static TotoCalculatorDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotoCalculatorDetailViewModel newInstance() {
    return new TotoCalculatorDetailViewModel();
  }

  /**
   * The lazy holder creates the single factory on first use, and class initialization keeps that
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final TotoCalculatorDetailViewModel_Factory INSTANCE = new TotoCalculatorDetailViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
