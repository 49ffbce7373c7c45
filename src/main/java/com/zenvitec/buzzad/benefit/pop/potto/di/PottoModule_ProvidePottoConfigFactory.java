/*
 * Exposes PottoModule's PottoConfig binding to Dagger. Each get reads the pop unit id and the base
 * benefit config from their providers and asks the module for the potto config matching them. If
 * the module returns null, providePottoConfig throws a NullPointerException instead of passing
 * null on.
 */
package com.zenvitec.buzzad.benefit.pop.potto.di;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.pop.potto.PottoConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PottoModule_ProvidePottoConfigFactory implements Factory<PottoConfig> {
  public final Provider<String> popUnitIdProvider;

  public final Provider<BuzzAdBenefitBaseConfig> configProvider;

  public PottoModule_ProvidePottoConfigFactory(Provider<String> popUnitIdProvider,
      Provider<BuzzAdBenefitBaseConfig> configProvider) {
    this.popUnitIdProvider = popUnitIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PottoConfig get() {
    // Both values are fetched on every call, so this factory does not cache a config between
    // calls.
    return providePottoConfig(popUnitIdProvider.get(), configProvider.get());
  }

  public static PottoModule_ProvidePottoConfigFactory create(Provider<String> popUnitIdProvider,
      Provider<BuzzAdBenefitBaseConfig> configProvider) {
    return new PottoModule_ProvidePottoConfigFactory(popUnitIdProvider, configProvider);
  }

  public static PottoConfig providePottoConfig(String popUnitId, BuzzAdBenefitBaseConfig config) {
    return Objects.requireNonNull(PottoModule.INSTANCE.providePottoConfig(popUnitId, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
