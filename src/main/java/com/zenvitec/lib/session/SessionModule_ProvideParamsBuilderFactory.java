/*
 * Dagger Factory for SessionParamsBuilder: because SessionModule constructs a new builder on every
 * call, each get yields a distinct instance.
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.session.data.SessionParamsBuilder;
import dagger.internal.Factory;
import java.util.Objects;

public final class SessionModule_ProvideParamsBuilderFactory implements Factory<SessionParamsBuilder> {
  public final SessionModule module;


  public SessionModule_ProvideParamsBuilderFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionParamsBuilder get() {
    return provideParamsBuilder(module);
  }

  public static SessionModule_ProvideParamsBuilderFactory create(SessionModule module) {
    return new SessionModule_ProvideParamsBuilderFactory(module);
  }

  public static SessionParamsBuilder provideParamsBuilder(SessionModule instance) {
    // requireNonNull guards the result; a Kotlin constructor call cannot yield null, so with
    // SessionModule as written the check passes.
    return Objects.requireNonNull(instance.provideParamsBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
