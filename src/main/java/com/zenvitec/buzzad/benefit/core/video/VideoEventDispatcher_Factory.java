/*
 * Factory for VideoEventDispatcher. It holds one Provider for each of the five constructor
 * arguments and asks each of them for a value whenever get() runs. newInstance builds the
 * dispatcher directly from values, while create wraps providers in a new factory.
 */
package com.zenvitec.buzzad.benefit.core.video;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoEventDispatcher_Factory implements Factory<VideoEventDispatcher> {
  /**
   * Providers are stored rather than values, so each dependency is resolved at get() time and
   * follows its own binding's scope.
   */
  public final Provider<FetchVideoUseCase> fetchVideoUseCaseProvider;

  public final Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider;

  public final Provider<SendPostbackUseCase> sendPostbackUseCaseProvider;

  public final Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider;

  public final Provider<RewardErrorFactory> rewardErrorFactoryProvider;

  /**
   * The parameter order matches VideoEventDispatcher's constructor. Since all five types differ,
   * two swapped providers would not compile.
   */
  public VideoEventDispatcher_Factory(Provider<FetchVideoUseCase> fetchVideoUseCaseProvider, Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider, Provider<SendPostbackUseCase> sendPostbackUseCaseProvider, Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    this.fetchVideoUseCaseProvider = fetchVideoUseCaseProvider;
    this.fetchVideoPlayTimeUseCaseProvider = fetchVideoPlayTimeUseCaseProvider;
    this.sendPostbackUseCaseProvider = sendPostbackUseCaseProvider;
    this.requestEventUrlUseCaseProvider = requestEventUrlUseCaseProvider;
    this.rewardErrorFactoryProvider = rewardErrorFactoryProvider;
  }

  /**
   * Every call builds a new VideoEventDispatcher from fresh provider values.
   */
  @Override
  public VideoEventDispatcher get() {
    return newInstance(fetchVideoUseCaseProvider.get(), fetchVideoPlayTimeUseCaseProvider.get(), sendPostbackUseCaseProvider.get(), requestEventUrlUseCaseProvider.get(), rewardErrorFactoryProvider.get());
  }

  /**
   * Works the same as the constructor: it only makes the factory and resolves nothing.
   */
  public static VideoEventDispatcher_Factory create(Provider<FetchVideoUseCase> fetchVideoUseCaseProvider, Provider<FetchVideoPlayTimeUseCase> fetchVideoPlayTimeUseCaseProvider, Provider<SendPostbackUseCase> sendPostbackUseCaseProvider, Provider<RequestEventUrlUseCase> requestEventUrlUseCaseProvider, Provider<RewardErrorFactory> rewardErrorFactoryProvider) {
    return new VideoEventDispatcher_Factory(fetchVideoUseCaseProvider, fetchVideoPlayTimeUseCaseProvider, sendPostbackUseCaseProvider, requestEventUrlUseCaseProvider, rewardErrorFactoryProvider);
  }

  /**
   * Hands the arguments to the constructor in the same order, with no null checks here.
   */
  public static VideoEventDispatcher newInstance(FetchVideoUseCase fetchVideoUseCase, FetchVideoPlayTimeUseCase fetchVideoPlayTimeUseCase, SendPostbackUseCase sendPostbackUseCase, RequestEventUrlUseCase requestEventUrlUseCase, RewardErrorFactory rewardErrorFactory) {
    return new VideoEventDispatcher(fetchVideoUseCase, fetchVideoPlayTimeUseCase, sendPostbackUseCase, requestEventUrlUseCase, rewardErrorFactory);
  }
}
