/*
 * Supplies a MentionDao to Dagger by fetching the ScoreDatabase from its provider on each get()
 * call and passing it to RoomModule.provideMentionDAO. Instances come only from create(), since
 * the constructor is private.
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
public final class RoomModule_ProvideMentionDAOFactory implements Factory<MentionDao> {
  private final Provider<ScoreDatabase> scoreDbProvider;

  private RoomModule_ProvideMentionDAOFactory(Provider<ScoreDatabase> scoreDbProvider) {
    this.scoreDbProvider = scoreDbProvider;
  }

  @Override
  public MentionDao get() {
    return provideMentionDAO(scoreDbProvider.get());
  }

  public static RoomModule_ProvideMentionDAOFactory create(
      Provider<ScoreDatabase> scoreDbProvider) {
    return new RoomModule_ProvideMentionDAOFactory(scoreDbProvider);
  }

  public static MentionDao provideMentionDAO(ScoreDatabase scoreDb) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMentionDAO(scoreDb));
  }
}
