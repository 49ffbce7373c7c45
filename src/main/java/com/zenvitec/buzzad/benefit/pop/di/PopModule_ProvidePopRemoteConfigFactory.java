/*
 * Wraps PopModule.providePopRemoteConfig as an injectable factory; each get calls the module,
 * which returns PopRemoteConfig.getInstance().
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig;

import dagger.internal.Factory;

import java.util.Objects;

public final class PopModule_ProvidePopRemoteConfigFactory implements Factory<PopRemoteConfig> {
  public final PopModule popModule;

  public PopModule_ProvidePopRemoteConfigFactory(PopModule popModule) {
    this.popModule = popModule;
  }

  @Override
  public PopRemoteConfig get() {
    return providePopRemoteConfig(popModule);
  }

  public static PopModule_ProvidePopRemoteConfigFactory create(PopModule popModule) {
    return new PopModule_ProvidePopRemoteConfigFactory(popModule);
  }

  public static PopRemoteConfig providePopRemoteConfig(PopModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // caller; create and the constructor keep only the module.
    return Objects.requireNonNull(instance.providePopRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
