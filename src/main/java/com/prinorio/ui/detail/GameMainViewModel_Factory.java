/*
 * Builds GameMainViewModel from five dependencies, each reached through its own Provider. create
 * stores the providers once, and each get asks every provider for a value and hands the results to
 * newInstance, which calls the constructor directly. newInstance can also be called without
 * providers, by code that already holds the dependencies.
 */
package com.prinorio.ui.detail;

import com.prinorio.data.source.remote.CheerRemoteDataSource;
import com.prinorio.data.source.remote.GameDetailRemoteDataSource;
import com.prinorio.data.source.remote.KakaoRemoteDataSource;
import com.prinorio.data.source.remote.PushRemoteDataSource;
import com.prinorio.room.MentionDao;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GameMainViewModel_Factory implements Factory<GameMainViewModel> {
  // Providers are stored instead of resolved values, so each get call takes whatever the provider
  // returns at that moment: a new object for an unscoped binding, a shared one for a scoped
  // binding.
  private final Provider<GameDetailRemoteDataSource> gameDetailRemoteDataSourceProvider;

  private final Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider;

  // This provider supplies the PushRemoteDataSource argument, and mentionDatabaseProvider supplies
  // the MentionDao one.
  private final Provider<PushRemoteDataSource> pushRepositoryProvider;

  private final Provider<KakaoRemoteDataSource> kakaoRemoteDataSourceProvider;

  private final Provider<MentionDao> mentionDatabaseProvider;

  private GameMainViewModel_Factory(
      Provider<GameDetailRemoteDataSource> gameDetailRemoteDataSourceProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider,
      Provider<KakaoRemoteDataSource> kakaoRemoteDataSourceProvider,
      Provider<MentionDao> mentionDatabaseProvider) {
    this.gameDetailRemoteDataSourceProvider = gameDetailRemoteDataSourceProvider;
    this.cheerRemoteDataSourceProvider = cheerRemoteDataSourceProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.kakaoRemoteDataSourceProvider = kakaoRemoteDataSourceProvider;
    this.mentionDatabaseProvider = mentionDatabaseProvider;
  }

  @Override
  public GameMainViewModel get() {
    // Each call reads every provider once, in constructor order, so two view models built here
    // share a dependency only if its provider returns the same object.
    return newInstance(gameDetailRemoteDataSourceProvider.get(), cheerRemoteDataSourceProvider.get(), pushRepositoryProvider.get(), kakaoRemoteDataSourceProvider.get(), mentionDatabaseProvider.get());
  }

  public static GameMainViewModel_Factory create(
      Provider<GameDetailRemoteDataSource> gameDetailRemoteDataSourceProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider,
      Provider<KakaoRemoteDataSource> kakaoRemoteDataSourceProvider,
      Provider<MentionDao> mentionDatabaseProvider) {
    // No null checks are made on the providers; a null one fails only later, with a
    // NullPointerException at the first get.
    return new GameMainViewModel_Factory(gameDetailRemoteDataSourceProvider, cheerRemoteDataSourceProvider, pushRepositoryProvider, kakaoRemoteDataSourceProvider, mentionDatabaseProvider);
  }

  public static GameMainViewModel newInstance(GameDetailRemoteDataSource gameDetailRemoteDatas,
      CheerRemoteDataSource cheerRemoteDataSource, PushRemoteDataSource pushRepository,
      KakaoRemoteDataSource kakaoRemoteDataSource, MentionDao mentionDatabase) {
    return new GameMainViewModel(gameDetailRemoteDatas, cheerRemoteDataSource, pushRepository, kakaoRemoteDataSource, mentionDatabase);
  }
}
