/*
 * Dagger members injector for ArticlesLoader. It writes the session repository and the article use
 * case into the loader's lateinit fields, taking a fresh value from each Provider on every
 * injectMembers call.
 */
package com.zenvitec.buzzad.benefit.core.article;

import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase;
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticlesLoader_MembersInjector implements MembersInjector<ArticlesLoader> {
  public final Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider;

  public final Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

  public ArticlesLoader_MembersInjector(Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider, Provider<FetchArticleUseCase> fetchArticleUseCaseProvider) {
    this.buzzAdSessionRepositoryProvider = buzzAdSessionRepositoryProvider;
    this.fetchArticleUseCaseProvider = fetchArticleUseCaseProvider;
  }

  public static MembersInjector<ArticlesLoader> create(Provider<BuzzAdSessionRepository> buzzAdSessionRepositoryProvider, Provider<FetchArticleUseCase> fetchArticleUseCaseProvider) {
    return new ArticlesLoader_MembersInjector(buzzAdSessionRepositoryProvider, fetchArticleUseCaseProvider);
  }

  @Override
  public void injectMembers(ArticlesLoader instance) {
    // Both fields are set in one call, so after injection neither lateinit field is left unset.
    injectBuzzAdSessionRepository(instance, buzzAdSessionRepositoryProvider.get());
    injectFetchArticleUseCase(instance, fetchArticleUseCaseProvider.get());
  }

  /**
   * The static setters let a component assign one field from a ready value without going through a
   * Provider.
   */
  public static void injectBuzzAdSessionRepository(ArticlesLoader instance, BuzzAdSessionRepository buzzAdSessionRepository) {
    instance.buzzAdSessionRepository = buzzAdSessionRepository;
  }

  public static void injectFetchArticleUseCase(ArticlesLoader instance, FetchArticleUseCase fetchArticleUseCase) {
    instance.fetchArticleUseCase = fetchArticleUseCase;
  }
}
