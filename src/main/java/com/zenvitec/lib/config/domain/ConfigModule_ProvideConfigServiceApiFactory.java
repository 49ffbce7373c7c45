/*
 * Supplies the ConfigServiceApi from ConfigModule through Dagger's Factory interface; create only
 * wraps the module, and the module method runs again on every get call.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.config.api.ConfigServiceApi;
import dagger.internal.Factory;
import java.util.Objects;

public final class ConfigModule_ProvideConfigServiceApiFactory implements Factory<ConfigServiceApi> {
  public final ConfigModule module;


  public ConfigModule_ProvideConfigServiceApiFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigServiceApi get() {
    return provideConfigServiceApi(module);
  }

  public static ConfigModule_ProvideConfigServiceApiFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigServiceApiFactory(module);
  }

  public static ConfigServiceApi provideConfigServiceApi(ConfigModule instance) {
    // Objects.requireNonNull rejects a null result, so a missing API surfaces as a
    // NullPointerException when get is called.
    return Objects.requireNonNull(instance.provideConfigServiceApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
