/*
 * Builds CoviVideoViewService objects from a VastAdRepository, in the same way as the ad-service
 * factory.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoviVideoViewService_Factory implements Factory<CoviVideoViewService> {
  public final Provider<VastAdRepository> vastAdRepositoryProvider;

  public CoviVideoViewService_Factory(Provider<VastAdRepository> vastAdRepositoryProvider) {
    this.vastAdRepositoryProvider = vastAdRepositoryProvider;
  }

  @Override
  public CoviVideoViewService get() {
    // Each get() builds a new service, and the repository comes from the provider at that moment.
    return newInstance(vastAdRepositoryProvider.get());
  }

  public static CoviVideoViewService_Factory create(
      Provider<VastAdRepository> vastAdRepositoryProvider) {
    return new CoviVideoViewService_Factory(vastAdRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this to skip the provider and factory entirely.
   */
  public static CoviVideoViewService newInstance(VastAdRepository vastAdRepository) {
    return new CoviVideoViewService(vastAdRepository);
  }
}
