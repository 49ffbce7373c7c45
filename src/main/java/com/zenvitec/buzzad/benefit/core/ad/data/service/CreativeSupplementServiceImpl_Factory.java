/*
 * Builds CreativeSupplementServiceImpl objects for Dagger's object graph. create() wraps the two
 * providers into a factory. get() draws a BuzzCoviAgent and a BuzzAdSessionRepository from them
 * and hands both to newInstance, which calls the constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service;

import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  public final Provider<BuzzCoviAgent> agentProvider;

  public final Provider<BuzzAdSessionRepository> repositoryProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> agentProvider,
      Provider<BuzzAdSessionRepository> repositoryProvider) {
    this.agentProvider = agentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // The agent provider is asked first, then the repository provider. Every call yields a new
    // service, whatever scoping the providers apply to their own values.
    return newInstance(agentProvider.get(), repositoryProvider.get());
  }

  public static CreativeSupplementServiceImpl_Factory create(
      Provider<BuzzCoviAgent> agentProvider, Provider<BuzzAdSessionRepository> repositoryProvider) {
    return new CreativeSupplementServiceImpl_Factory(agentProvider, repositoryProvider);
  }

  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent agent,
      BuzzAdSessionRepository repository) {
    return new CreativeSupplementServiceImpl(agent, repository);
  }
}
