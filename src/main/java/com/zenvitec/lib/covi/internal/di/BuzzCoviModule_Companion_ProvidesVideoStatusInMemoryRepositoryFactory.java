/*
 * Exposes the companion-module binding for PersistentVideoStatusInMemoryRepository as an
 * input-free factory, shared through a lazily loaded singleton.
 */
package com.zenvitec.lib.covi.internal.di;

import com.zenvitec.lib.covi.internal.covi.repository.PersistentVideoStatusInMemoryRepository;

import dagger.internal.Factory;

import java.util.Objects;

public final class BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory implements Factory<PersistentVideoStatusInMemoryRepository> {
  @Override
  public PersistentVideoStatusInMemoryRepository get() {
    // This factory stores no repository. Whether callers share one depends entirely on what the
    // companion method returns each time.
    return providesVideoStatusInMemoryRepository();
  }

  public static BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory create() {
    // Loading the nested holder class on first use creates one factory, with class-initialisation
    // guarantees and no locking here.
    return InstanceHolder.INSTANCE;
  }

  public static PersistentVideoStatusInMemoryRepository providesVideoStatusInMemoryRepository() {
    // This fails fast with a NullPointerException if the companion method returns null.
    return Objects.requireNonNull(BuzzCoviModule.Companion.providesVideoStatusInMemoryRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory INSTANCE = new BuzzCoviModule_Companion_ProvidesVideoStatusInMemoryRepositoryFactory();
  }
}
