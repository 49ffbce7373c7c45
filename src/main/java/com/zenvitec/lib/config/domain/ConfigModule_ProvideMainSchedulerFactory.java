/*
 * Supplies the main Scheduler from a ConfigModule for injection, either as a factory instance
 * whose get() delegates or through the static provideMainScheduler, which needs no factory at all.
 */
package com.zenvitec.lib.config.domain;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Objects;

public final class ConfigModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final ConfigModule module;

  public ConfigModule_ProvideMainSchedulerFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static ConfigModule_ProvideMainSchedulerFactory create(ConfigModule module) {
    return new ConfigModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(ConfigModule instance) {
    // If the module returns null, this fails at once with a NullPointerException instead of
    // passing null to consumers.
    return Objects.requireNonNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
