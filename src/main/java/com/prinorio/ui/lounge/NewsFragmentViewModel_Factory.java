/*
 * Builds NewsFragmentViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the NewsRepository. create stores the providers once. Each get()
 * then pulls a value from both and passes them to newInstance, which calls the constructor
 * directly. The argument order, handle and then repository, must match the view model's
 * constructor.
 */
package com.prinorio.ui.lounge;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.NewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsFragmentViewModel_Factory implements Factory<NewsFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<NewsRepository> repositoryProvider;

  private NewsFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<NewsRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsFragmentViewModel get() {
    // Both providers are queried on every call and newInstance always constructs, so two get()
    // calls yield two distinct view models.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static NewsFragmentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new NewsFragmentViewModel_Factory(handleProvider, repositoryProvider);
  }

  public static NewsFragmentViewModel newInstance(SavedStateHandle handle,
      NewsRepository repository) {
    return new NewsFragmentViewModel(handle, repository);
  }
}
