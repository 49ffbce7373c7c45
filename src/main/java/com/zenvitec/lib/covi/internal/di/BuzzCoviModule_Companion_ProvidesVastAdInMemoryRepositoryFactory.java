/*
 * Exposes the companion-module VastAdInMemoryRepository binding as a factory that needs no inputs.
 * Because of that, one shared factory instance serves all callers.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository;

import dagger.internal.Factory;

import java.util.Objects;

public final class BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory implements Factory<VastAdInMemoryRepository> {
  @Override
  public VastAdInMemoryRepository get() {
    // Every call goes back to the companion method, so this factory keeps no instance of its own.
    return providesVastAdInMemoryRepository();
  }

  public static BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory create() {
    // The same factory object is returned each time. It is created lazily when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static VastAdInMemoryRepository providesVastAdInMemoryRepository() {
    // A null from the companion method is turned into a NullPointerException here.
    return Objects.requireNonNull(BuzzCoviModule.Companion.providesVastAdInMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVastAdInMemoryRepositoryFactory();
  }
}
