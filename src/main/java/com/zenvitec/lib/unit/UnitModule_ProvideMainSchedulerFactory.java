/*
 * Supplies UnitModule's Android main-thread scheduler through Dagger's Factory interface, calling
 * the module on every get.
 */
package com.zenvitec.lib.unit;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import java.util.Objects;

public final class UnitModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  public final UnitModule module;


  public UnitModule_ProvideMainSchedulerFactory(UnitModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static UnitModule_ProvideMainSchedulerFactory create(UnitModule module) {
    return new UnitModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(UnitModule instance) {
    // A null from the module triggers a NullPointerException with this message; otherwise the
    // scheduler passes through untouched.
    return Objects.requireNonNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
