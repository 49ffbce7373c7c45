/*
 * Supplies a CalDao to Dagger by taking the ScoreDatabase from its provider and passing it to
 * RoomModule.provideCalDAO. get() asks the provider for the database on every call, and create()
 * is the only way to build an instance because the constructor is private.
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
public final class RoomModule_ProvideCalDAOFactory implements Factory<CalDao> {
  private final Provider<ScoreDatabase> scoreDbProvider;

  private RoomModule_ProvideCalDAOFactory(Provider<ScoreDatabase> scoreDbProvider) {
    this.scoreDbProvider = scoreDbProvider;
  }

  @Override
  public CalDao get() {
    return provideCalDAO(scoreDbProvider.get());
  }

  public static RoomModule_ProvideCalDAOFactory create(Provider<ScoreDatabase> scoreDbProvider) {
    return new RoomModule_ProvideCalDAOFactory(scoreDbProvider);
  }

  public static CalDao provideCalDAO(ScoreDatabase scoreDb) {
    // If the module method returns null, this throws instead of injecting the null.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideCalDAO(scoreDb));
  }
}
