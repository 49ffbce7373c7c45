/*
 * Dagger Factory that hands out the ConfigRequest built by the wrapped ConfigModule; get and the
 * static helper both route through provideConfigRequest.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.domain.model.ConfigRequest;
import dagger.internal.Factory;
import java.util.Objects;

public final class ConfigModule_ProvideConfigRequestFactory implements Factory<ConfigRequest> {
  public final ConfigModule module;


  public ConfigModule_ProvideConfigRequestFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigRequest get() {
    return provideConfigRequest(module);
  }

  public static ConfigModule_ProvideConfigRequestFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigRequestFactory(module);
  }

  public static ConfigRequest provideConfigRequest(ConfigModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so
    // consumers never receive null.
    return Objects.requireNonNull(instance.provideConfigRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
