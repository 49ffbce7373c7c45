/*
 * Supplies CalculatorOfProtoViewModel instances to Dagger, built from a CalDao and a
 * MainOddModelRemoteDataSource. Callers get a factory from create with the two providers. Each get
 * then resolves both providers and passes them to newInstance, the only place that calls the view
 * model's constructor, which can also be called directly.
 */
package com.prinorio.ui.calculator.proto;

import com.prinorio.data.source.remote.MainOddModelRemoteDataSource;
import com.prinorio.room.CalDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatorOfProtoViewModel_Factory implements Factory<CalculatorOfProtoViewModel> {
  private final Provider<CalDao> calDatabaseProvider;

  private final Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider;

  // Private, so create is the only way to build one of these factories.
  private CalculatorOfProtoViewModel_Factory(Provider<CalDao> calDatabaseProvider,
      Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider) {
    this.calDatabaseProvider = calDatabaseProvider;
    this.mainOddModelRemoteDataSourceProvider = mainOddModelRemoteDataSourceProvider;
  }

  @Override
  public CalculatorOfProtoViewModel get() {
    // Makes a fresh view model per call. The dependency objects may be new or shared, depending on
    // how their providers are scoped.
    return newInstance(calDatabaseProvider.get(), mainOddModelRemoteDataSourceProvider.get());
  }

  public static CalculatorOfProtoViewModel_Factory create(
      Provider<CalDao> calDatabaseProvider,
      Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider) {
    return new CalculatorOfProtoViewModel_Factory(calDatabaseProvider, mainOddModelRemoteDataSourceProvider);
  }

  public static CalculatorOfProtoViewModel newInstance(CalDao calDatabase,
      MainOddModelRemoteDataSource mainOddModelRemoteDataSource) {
    return new CalculatorOfProtoViewModel(calDatabase, mainOddModelRemoteDataSource);
  }
}
