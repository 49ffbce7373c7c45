/*
 * A Dagger factory that builds a PottoViewModel from six providers: the potto config, the lottery
 * use case, the potto state use case, the mapper, the native ad loader and the pop unit id. Each
 * get call asks every provider for a value, in constructor order, and returns a new ViewModel, so
 * any scoping comes from the providers. create wraps providers into a factory, and newInstance
 * takes ready values and skips the providers.
 */
package com.zenvitec.buzzad.benefit.pop.potto;

import com.zenvitec.buzzad.benefit.pop.potto.model.PottoMapper;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.lottery.LotteryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PottoViewModel_Factory implements Factory<PottoViewModel> {
  public final Provider<PottoConfig> pottoConfigProvider;

  public final Provider<LotteryUseCase> lotteryUseCaseProvider;

  public final Provider<PottoStateUseCase> pottoStateUseCaseProvider;

  public final Provider<PottoMapper> pottoMapperProvider;

  public final Provider<NativeAdLoader> adsLoaderProvider;

  /**
   * The pop unit id arrives as an unqualified String provider, so the graph that owns this factory
   * can hold only one unqualified String binding.
   */
  public final Provider<String> popUnitIdProvider;

  public PottoViewModel_Factory(Provider<PottoConfig> pottoConfigProvider,
      Provider<LotteryUseCase> lotteryUseCaseProvider,
      Provider<PottoStateUseCase> pottoStateUseCaseProvider,
      Provider<PottoMapper> pottoMapperProvider, Provider<NativeAdLoader> adsLoaderProvider,
      Provider<String> popUnitIdProvider) {
    this.pottoConfigProvider = pottoConfigProvider;
    this.lotteryUseCaseProvider = lotteryUseCaseProvider;
    this.pottoStateUseCaseProvider = pottoStateUseCaseProvider;
    this.pottoMapperProvider = pottoMapperProvider;
    this.adsLoaderProvider = adsLoaderProvider;
    this.popUnitIdProvider = popUnitIdProvider;
  }

  @Override
  public PottoViewModel get() {
    // Providers are resolved here rather than at construction, so the factory can exist before its
    // dependencies can be produced.
    return newInstance(pottoConfigProvider.get(), lotteryUseCaseProvider.get(), pottoStateUseCaseProvider.get(), pottoMapperProvider.get(), adsLoaderProvider.get(), popUnitIdProvider.get());
  }

  public static PottoViewModel_Factory create(Provider<PottoConfig> pottoConfigProvider,
      Provider<LotteryUseCase> lotteryUseCaseProvider,
      Provider<PottoStateUseCase> pottoStateUseCaseProvider,
      Provider<PottoMapper> pottoMapperProvider, Provider<NativeAdLoader> adsLoaderProvider,
      Provider<String> popUnitIdProvider) {
    return new PottoViewModel_Factory(pottoConfigProvider, lotteryUseCaseProvider, pottoStateUseCaseProvider, pottoMapperProvider, adsLoaderProvider, popUnitIdProvider);
  }

  public static PottoViewModel newInstance(PottoConfig pottoConfig, LotteryUseCase lotteryUseCase,
      PottoStateUseCase pottoStateUseCase, PottoMapper pottoMapper, NativeAdLoader adsLoader,
      String popUnitId) {
    return new PottoViewModel(pottoConfig, lotteryUseCase, pottoStateUseCase, pottoMapper, adsLoader, popUnitId);
  }
}
