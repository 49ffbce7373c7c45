/*
 * Supplies a UserDao to Dagger by fetching the ScoreDatabase from its provider on each get() call
 * and passing it to RoomModule.provideUserDAO. Instances come only from create(), because the
 * constructor is private.
 */
package com.prinorio.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideUserDAOFactory implements Factory<UserDao> {
  private final Provider<ScoreDatabase> scoreDbProvider;

  private RoomModule_ProvideUserDAOFactory(Provider<ScoreDatabase> scoreDbProvider) {
    this.scoreDbProvider = scoreDbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDAO(scoreDbProvider.get());
  }

  public static RoomModule_ProvideUserDAOFactory create(Provider<ScoreDatabase> scoreDbProvider) {
    return new RoomModule_ProvideUserDAOFactory(scoreDbProvider);
  }

  public static UserDao provideUserDAO(ScoreDatabase scoreDb) {
    // A null result from the module method throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideUserDAO(scoreDb));
  }
}
