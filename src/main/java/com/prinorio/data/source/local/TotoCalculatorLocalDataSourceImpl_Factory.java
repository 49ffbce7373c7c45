/*
 * Builds TotoCalculatorLocalDataSourceImpl objects for Dagger from a TotoCalculatorDao. create
 * stores the DAO provider once. Each later get asks that provider for a DAO and passes it through
 * newInstance to the constructor, so the DAO is resolved per call rather than when the factory is
 * made.
 */
package com.prinorio.data.source.local;

import com.prinorio.room.TotoCalculatorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TotoCalculatorLocalDataSourceImpl_Factory implements Factory<TotoCalculatorLocalDataSourceImpl> {
  private final Provider<TotoCalculatorDao> totoCalculatorDaoProvider;

  private TotoCalculatorLocalDataSourceImpl_Factory(
      Provider<TotoCalculatorDao> totoCalculatorDaoProvider) {
    this.totoCalculatorDaoProvider = totoCalculatorDaoProvider;
  }

  // Nothing is cached here: two get calls give two distinct data sources, despite the singleton
  // scope recorded above.
  @Override
  public TotoCalculatorLocalDataSourceImpl get() {
    return newInstance(totoCalculatorDaoProvider.get());
  }

  public static TotoCalculatorLocalDataSourceImpl_Factory create(
      Provider<TotoCalculatorDao> totoCalculatorDaoProvider) {
    return new TotoCalculatorLocalDataSourceImpl_Factory(totoCalculatorDaoProvider);
  }

  public static TotoCalculatorLocalDataSourceImpl newInstance(TotoCalculatorDao totoCalculatorDao) {
    return new TotoCalculatorLocalDataSourceImpl(totoCalculatorDao);
  }
}
