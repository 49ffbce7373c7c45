/*
 * Builds CampaignEventDispatcher for Dagger from six providers, one per constructor argument and
 * in the same order. create wraps the providers. get resolves all six and calls the constructor
 * through newInstance, so each get returns a new dispatcher built from whatever the providers give
 * at that moment. Java code can call the Kotlin internal constructor, which is what lets
 * newInstance construct it.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignEventDispatcher_Factory implements Factory<CampaignEventDispatcher> {
  /**
   * This is the only provider whose use case the dispatcher itself calls. The other five supply
   * values it just holds for others.
   */
  public final Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider;

  public final Provider<RequestRewardUseCase> requestRewardUseCaseProvider;

  public final Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider;

  public final Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider;

  public final Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider;

  public final Provider<RewardErrorFactory> rewardErrorFactoryProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public CampaignEventDispatcher_Factory(Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RequestRewardUseCase> requestRewardUseCaseProvider, Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider, Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider, Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    this.requestEventUrlUseCaseProvider = requestEventUrlUseCaseProvider;
    this.requestRewardUseCaseProvider = requestRewardUseCaseProvider;
    this.requestRewardEventUseCaseProvider = requestRewardEventUseCaseProvider;
    this.requestConversionCheckUseCaseProvider = requestConversionCheckUseCaseProvider;
    this.requestRewardCheckStatusUseCaseProvider = requestRewardCheckStatusUseCaseProvider;
    this.rewardErrorFactoryProvider = rewardErrorFactoryProvider;
  }

  @Override
  public CampaignEventDispatcher get() {
    // Providers are called in order, starting with the event URL use case. If one throws, the
    // later ones are not called and no dispatcher is made.
    return newInstance(requestEventUrlUseCaseProvider.get(), requestRewardUseCaseProvider.get(), requestRewardEventUseCaseProvider.get(), requestConversionCheckUseCaseProvider.get(), requestRewardCheckStatusUseCaseProvider.get(), rewardErrorFactoryProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached.
   */
  public static CampaignEventDispatcher_Factory create(Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RequestRewardUseCase> requestRewardUseCaseProvider, Provider<RequestRewardEventUseCase> requestRewardEventUseCaseProvider, Provider<RequestConversionCheckUseCase> requestConversionCheckUseCaseProvider, Provider<RequestRewardCheckStatusUseCase> requestRewardCheckStatusUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    return new CampaignEventDispatcher_Factory(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, requestRewardCheckStatusUseCaseProvider, rewardErrorFactoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold all six values.
   */
  public static CampaignEventDispatcher newInstance(RequestEventUrlUseCase requestEventUrlUseCase, RequestRewardUseCase requestRewardUseCase, RequestRewardEventUseCase requestRewardEventUseCase, RequestConversionCheckUseCase requestConversionCheckUseCase, RequestRewardCheckStatusUseCase requestRewardCheckStatusUseCase, RewardErrorFactory rewardErrorFactory) {
    return new CampaignEventDispatcher(requestEventUrlUseCase, requestRewardUseCase, requestRewardEventUseCase, requestConversionCheckUseCase, requestRewardCheckStatusUseCase, rewardErrorFactory);
  }
}
