/*
 * Builds NewsViewModel instances for Dagger from a single provider of WebViewRemoteDataSource.
 * create stores the provider. Each get() pulls a value from it and hands it to newInstance, which
 * calls the constructor. Every get() therefore returns a new view model.
 */
package com.prinorio.ui.lounge;

import com.prinorio.data.source.remote.WebViewRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Supplies the WebViewRemoteDataSource passed as the constructor's only argument.
   */
  private final Provider<WebViewRemoteDataSource> repositoryProvider;

  private NewsViewModel_Factory(Provider<WebViewRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<WebViewRemoteDataSource> repositoryProvider) {
    return new NewsViewModel_Factory(repositoryProvider);
  }

  public static NewsViewModel newInstance(WebViewRemoteDataSource repository) {
    return new NewsViewModel(repository);
  }
}
