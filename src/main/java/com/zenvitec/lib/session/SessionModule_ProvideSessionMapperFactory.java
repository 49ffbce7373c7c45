/*
 * Hands out SessionMapper objects via Dagger's Factory; the wrapped SessionModule builds a new
 * mapper per get, so instances are not shared.
 */
package com.zenvitec.lib.session;

import com.zenvitec.lib.session.data.SessionMapper;
import dagger.internal.Factory;
import java.util.Objects;

public final class SessionModule_ProvideSessionMapperFactory implements Factory<SessionMapper> {
  public final SessionModule module;


  public SessionModule_ProvideSessionMapperFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public SessionMapper get() {
    return provideSessionMapper(module);
  }

  public static SessionModule_ProvideSessionMapperFactory create(SessionModule module) {
    return new SessionModule_ProvideSessionMapperFactory(module);
  }

  public static SessionMapper provideSessionMapper(SessionModule instance) {
    // Static entry point used by get and usable without a factory; a null return raises
    // NullPointerException.
    return Objects.requireNonNull(instance.provideSessionMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
