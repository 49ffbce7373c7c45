/*
 * Supplies a TotoCalculatorDao to Dagger by resolving the ScoreDatabase from its provider and
 * passing it to RoomModule.provideTotoCalculatorDao. get() repeats that lookup on each call, and
 * create() is the only public way to build the factory.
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
public final class RoomModule_ProvideTotoCalculatorDaoFactory implements Factory<TotoCalculatorDao> {
  private final Provider<ScoreDatabase> scoreDbProvider;

  private RoomModule_ProvideTotoCalculatorDaoFactory(Provider<ScoreDatabase> scoreDbProvider) {
    this.scoreDbProvider = scoreDbProvider;
  }

  @Override
  public TotoCalculatorDao get() {
    return provideTotoCalculatorDao(scoreDbProvider.get());
  }

  public static RoomModule_ProvideTotoCalculatorDaoFactory create(
      Provider<ScoreDatabase> scoreDbProvider) {
    return new RoomModule_ProvideTotoCalculatorDaoFactory(scoreDbProvider);
  }

  public static TotoCalculatorDao provideTotoCalculatorDao(ScoreDatabase scoreDb) {
    // checkNotNullFromProvides throws when the module method returns null, so a null DAO never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideTotoCalculatorDao(scoreDb));
  }
}
