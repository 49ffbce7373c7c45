/*
 * Factory bridging SessionModule.provideSessionRequestMapper into Dagger: create wraps the module,
 * and get builds a fresh SessionRequestMapper each time through the static helper.
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.session.data.SessionRequestMapper;
import dagger.internal.Factory;
import java.util.Objects;

public final class SessionModule_ProvideSessionRequestMapperFactory implements Factory<SessionRequestMapper> {
  public final SessionModule module;


  public SessionModule_ProvideSessionRequestMapperFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionRequestMapper get() {
    return provideSessionRequestMapper(module);
  }

  public static SessionModule_ProvideSessionRequestMapperFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionRequestMapperFactory(module);
  }

  public static SessionRequestMapper provideSessionRequestMapper(SessionModule instance) {
    // The non-null check turns a null module result into a NullPointerException with this message
    // rather than passing null on to the consumer.
    return Objects.requireNonNull(instance.provideSessionRequestMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
