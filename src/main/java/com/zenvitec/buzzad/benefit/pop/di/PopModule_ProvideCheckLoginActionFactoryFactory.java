/*
 * Supplies a CheckLoginActionFactory for injection by delegating to PopModule. get reads the
 * context, unit id and base config providers and passes them, with the stored module, to the
 * static provide method. That method calls the module and rejects a null result. create and the
 * constructor only store their arguments.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.presentation.login.CheckLoginActionFactory;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PopModule_ProvideCheckLoginActionFactoryFactory implements Factory<CheckLoginActionFactory> {
  public final PopModule popModule;

  public final Provider<Context> contextProvider;

  public final Provider<String> unitIdProvider;

  public final Provider<BuzzAdBenefitBaseConfig> baseConfigProvider;

  public PopModule_ProvideCheckLoginActionFactoryFactory(PopModule popModule,
      Provider<Context> contextProvider, Provider<String> unitIdProvider,
      Provider<BuzzAdBenefitBaseConfig> baseConfigProvider) {
    this.popModule = popModule;
    this.contextProvider = contextProvider;
    this.unitIdProvider = unitIdProvider;
    this.baseConfigProvider = baseConfigProvider;
  }

  @Override
  public CheckLoginActionFactory get() {
    // The providers are read on each get, so every call asks the module again instead of reusing
    // an earlier result.
    return provideCheckLoginActionFactory(popModule, contextProvider.get(), unitIdProvider.get(), baseConfigProvider.get());
  }

  public static PopModule_ProvideCheckLoginActionFactoryFactory create(PopModule popModule,
      Provider<Context> contextProvider, Provider<String> unitIdProvider,
      Provider<BuzzAdBenefitBaseConfig> baseConfigProvider) {
    // Stores the arguments without checking them, so a null provider only fails when get
    // dereferences it.
    return new PopModule_ProvideCheckLoginActionFactoryFactory(popModule, contextProvider, unitIdProvider, baseConfigProvider);
  }

  public static CheckLoginActionFactory provideCheckLoginActionFactory(PopModule instance,
      Context context, String unitId, BuzzAdBenefitBaseConfig baseConfig) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the caller.
    return Objects.requireNonNull(instance.provideCheckLoginActionFactory(context, unitId, baseConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
