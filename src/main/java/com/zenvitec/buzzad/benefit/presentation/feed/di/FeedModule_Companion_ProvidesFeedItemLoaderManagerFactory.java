/*
 * Dagger factory that makes a FeedItemLoaderManager from a UnitManager through FeedModule's
 * companion provider. Each get() asks the UnitManager provider again, so whether the same manager
 * comes back depends on how that provider is scoped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory implements Factory<FeedItemLoaderManager> {
  public final Provider<UnitManager> unitManagerProvider;

  public FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(Provider<UnitManager> unitManagerProvider) {
    this.unitManagerProvider = unitManagerProvider;
  }

  @Override
  public FeedItemLoaderManager get() {
    return providesFeedItemLoaderManager(unitManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory create(Provider<UnitManager> unitManagerProvider) {
    return new FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(unitManagerProvider);
  }

  public static FeedItemLoaderManager providesFeedItemLoaderManager(UnitManager unitManager) {
    // requireNonNull turns a null from the module method into a NullPointerException that carries
    // this message.
    return Objects.requireNonNull(FeedModule.Companion.providesFeedItemLoaderManager(unitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
