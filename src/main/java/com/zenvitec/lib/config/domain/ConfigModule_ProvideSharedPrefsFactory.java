/*
 * Exposes ConfigModule's SharedPreferences as a Dagger Factory; get defers to the static
 * provideSharedPrefs, so both paths apply the same null check.
 */
package com.zenvitec.lib.config.domain;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import java.util.Objects;

public final class ConfigModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  public final ConfigModule module;


  public ConfigModule_ProvideSharedPrefsFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module);
  }

  public static ConfigModule_ProvideSharedPrefsFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSharedPrefsFactory(module);
  }

  public static SharedPreferences provideSharedPrefs(ConfigModule instance) {
    // Whatever instance the module returns is passed through; only null is rejected, with a
    // NullPointerException.
    return Objects.requireNonNull(instance.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
