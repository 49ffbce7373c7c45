/*
 * Supplies the ScoreDatabase to Dagger by asking the Context provider on each get() call and
 * passing the result to RoomModule.provideScoreDatabase. The DAO factories in this package take
 * this database as their input.
 */
package com.prinorio.room;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomModule_ProvideScoreDatabaseFactory implements Factory<ScoreDatabase> {
  private final Provider<Context> contextProvider;

  private RoomModule_ProvideScoreDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScoreDatabase get() {
    return provideScoreDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideScoreDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideScoreDatabaseFactory(contextProvider);
  }

  public static ScoreDatabase provideScoreDatabase(Context context) {
    // A null database from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideScoreDatabase(context));
  }
}
