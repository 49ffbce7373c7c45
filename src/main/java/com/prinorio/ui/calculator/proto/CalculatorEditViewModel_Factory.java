/*
 * Builds CalculatorEditViewModel instances for Dagger from a CalDao provider and a
 * MainOddModelRemoteDataSource provider. create stores both providers. Each get resolves them and
 * hands the results to newInstance, the one place that calls the constructor; newInstance can also
 * be called directly when both dependencies are already at hand.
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
public final class CalculatorEditViewModel_Factory implements Factory<CalculatorEditViewModel> {
  private final Provider<CalDao> calDatabaseProvider;

  private final Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider;

  // Private, so create is the only way to obtain a factory.
  private CalculatorEditViewModel_Factory(Provider<CalDao> calDatabaseProvider,
      Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider) {
    this.calDatabaseProvider = calDatabaseProvider;
    this.mainOddModelRemoteDataSourceProvider = mainOddModelRemoteDataSourceProvider;
  }

  @Override
  public CalculatorEditViewModel get() {
    // A new view model is made on every call. The DAO and data source are whatever their providers
    // return at that moment, which may be shared objects if those bindings are scoped.
    return newInstance(calDatabaseProvider.get(), mainOddModelRemoteDataSourceProvider.get());
  }

  public static CalculatorEditViewModel_Factory create(
      Provider<CalDao> calDatabaseProvider,
      Provider<MainOddModelRemoteDataSource> mainOddModelRemoteDataSourceProvider) {
    return new CalculatorEditViewModel_Factory(calDatabaseProvider, mainOddModelRemoteDataSourceProvider);
  }

  public static CalculatorEditViewModel newInstance(CalDao calDatabase,
      MainOddModelRemoteDataSource mainOddModelRemoteDataSource) {
    return new CalculatorEditViewModel(calDatabase, mainOddModelRemoteDataSource);
  }
}
