/*
 * Dagger Factory exposing SessionModule's io scheduler; get runs the static helper, which calls
 * provideIoScheduler and throws NullPointerException with the message below if it returns null.
 */
package com.zenvitec.lib.session;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import java.util.Objects;

public final class SessionModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  public final SessionModule module;


  public SessionModule_ProvideIoSchedulerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  /**
   * create merely wraps the module; no scheduler is fetched until get.
   */
  public static SessionModule_ProvideIoSchedulerFactory create(SessionModule module) {
    return new SessionModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(SessionModule instance) {
    return Objects.requireNonNull(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
