/*
 * Supplies SessionModule's main-thread scheduler to the graph; get and the static
 * provideMainScheduler share one path, so a null result always becomes a NullPointerException.
 */
package com.zenvitec.lib.session;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import java.util.Objects;

public final class SessionModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  public final SessionModule module;


  public SessionModule_ProvideMainSchedulerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static SessionModule_ProvideMainSchedulerFactory create(SessionModule module) {
    return new SessionModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SessionModule instance) {
    // Returns AndroidSchedulers.mainThread() unchanged when non-null, as SessionModule defines it.
    return Objects.requireNonNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
