/*
 * Dagger factory for MyPickShareViewModel. create() wraps a CommonRemoteDataSource provider, and
 * each get() takes a data source from that provider and passes it to newInstance.
 */
package com.prinorio.ui.user.myPickShare;

import com.prinorio.data.source.remote.CommonRemoteDataSource;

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
public final class MyPickShareViewModel_Factory implements Factory<MyPickShareViewModel> {
  private final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  private MyPickShareViewModel_Factory(
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public MyPickShareViewModel get() {
    // Each call builds a new view model. Whether calls share a data source depends on the
    // provider's own binding.
    return newInstance(commonRemoteDataSourceProvider.get());
  }

  public static MyPickShareViewModel_Factory create(
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new MyPickShareViewModel_Factory(commonRemoteDataSourceProvider);
  }

  // Static, so a caller that already holds a data source can build the view model without a
  // provider.
  public static MyPickShareViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource) {
    return new MyPickShareViewModel(commonRemoteDataSource);
  }
}
