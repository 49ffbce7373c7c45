/*
 * Factory for TotoCalculatorSaveListViewModel, which takes no dependencies. create hands out one
 * shared factory from InstanceHolder, and each get or newInstance call constructs a fresh view
 * model.
 */
package com.prinorio.ui.calculator.toto.savelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotoCalculatorSaveListViewModel_Factory implements Factory<TotoCalculatorSaveListViewModel> {
  @Override
  public TotoCalculatorSaveListViewModel get() {
    return newInstance();
  }

  public static TotoCalculatorSaveListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotoCalculatorSaveListViewModel newInstance() {
    return new TotoCalculatorSaveListViewModel();
  }

  /**
   * The holder class initializes, and so builds the single factory, on the first call to create.
   */
  public static final class InstanceHolder {
    static final TotoCalculatorSaveListViewModel_Factory INSTANCE = new TotoCalculatorSaveListViewModel_Factory();

    private InstanceHolder() {}
  }
}
