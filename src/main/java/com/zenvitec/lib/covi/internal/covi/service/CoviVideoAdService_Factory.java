/*
 * Builds CoviVideoAdService objects, each from a VastAdRepository fetched from a provider.
 */
package com.zenvitec.lib.covi.internal.covi.service;

import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoviVideoAdService_Factory implements Factory<CoviVideoAdService> {
  public final Provider<VastAdRepository> vastAdRepositoryProvider;

  public CoviVideoAdService_Factory(Provider<VastAdRepository> vastAdRepositoryProvider) {
    this.vastAdRepositoryProvider = vastAdRepositoryProvider;
  }

  @Override
  public CoviVideoAdService get() {
    // The repository is requested again on every get(), so whether services share it depends on
    // the provider's binding.
    return newInstance(vastAdRepositoryProvider.get());
  }

  public static CoviVideoAdService_Factory create(
      Provider<VastAdRepository> vastAdRepositoryProvider) {
    return new CoviVideoAdService_Factory(vastAdRepositoryProvider);
  }

  /**
   * This constructs the service directly and does not check the repository for null.
   */
  public static CoviVideoAdService newInstance(VastAdRepository vastAdRepository) {
    return new CoviVideoAdService(vastAdRepository);
  }
}
