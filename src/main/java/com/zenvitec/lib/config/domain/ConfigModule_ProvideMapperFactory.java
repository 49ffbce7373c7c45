/*
 * Dagger Factory wrapping ConfigModule so the graph can obtain a ConfigMapper; each get call
 * invokes provideMapper again.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.data.ConfigMapper;
import dagger.internal.Factory;
import java.util.Objects;

public final class ConfigModule_ProvideMapperFactory implements Factory<ConfigMapper> {
  public final ConfigModule module;


  public ConfigModule_ProvideMapperFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigMapper get() {
    return provideMapper(module);
  }

  public static ConfigModule_ProvideMapperFactory create(ConfigModule module) {
    return new ConfigModule_ProvideMapperFactory(module);
  }

  public static ConfigMapper provideMapper(ConfigModule instance) {
    // The static form lets callers skip the factory object; a null mapper throws
    // NullPointerException with the given message.
    return Objects.requireNonNull(instance.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
