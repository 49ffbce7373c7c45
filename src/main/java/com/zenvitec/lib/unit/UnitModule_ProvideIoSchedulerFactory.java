/*
 * Dagger Factory exposing UnitModule's io scheduler; get calls the static helper, which returns
 * the module's Schedulers.io() or throws NullPointerException on null.
 */
package com.zenvitec.lib.unit;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import java.util.Objects;

public final class UnitModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  public final UnitModule module;


  public UnitModule_ProvideIoSchedulerFactory(UnitModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static UnitModule_ProvideIoSchedulerFactory create(UnitModule module) {
    // create just wraps the module; nothing is resolved before get.
    return new UnitModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(UnitModule instance) {
    return Objects.requireNonNull(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
