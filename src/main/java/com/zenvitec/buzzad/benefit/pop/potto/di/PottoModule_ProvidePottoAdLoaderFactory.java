/*
 * Exposes PottoModule's potto ad loader binding to Dagger. Each get reads the current PottoConfig
 * and passes it to the module, so the loader is built for that config's ad unit.
 */
package com.zenvitec.buzzad.benefit.pop.potto.di;

import com.zenvitec.buzzad.benefit.pop.potto.PottoConfig;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PottoModule_ProvidePottoAdLoaderFactory implements Factory<NativeAdLoader> {
  public final Provider<PottoConfig> pottoConfigProvider;

  public PottoModule_ProvidePottoAdLoaderFactory(Provider<PottoConfig> pottoConfigProvider) {
    this.pottoConfigProvider = pottoConfigProvider;
  }

  @Override
  public NativeAdLoader get() {
    return providePottoAdLoader(pottoConfigProvider.get());
  }

  public static PottoModule_ProvidePottoAdLoaderFactory create(
      Provider<PottoConfig> pottoConfigProvider) {
    return new PottoModule_ProvidePottoAdLoaderFactory(pottoConfigProvider);
  }

  public static NativeAdLoader providePottoAdLoader(PottoConfig pottoConfig) {
    // If the Kotlin module returns null, this fails with a NullPointerException carrying a fixed
    // message at the point of injection, instead of passing null on.
    return Objects.requireNonNull(PottoModule.INSTANCE.providePottoAdLoader(pottoConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
