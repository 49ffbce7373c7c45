/*
 * Sets RemoteConfig's useCase field on an already-built instance, rather than through a
 * constructor.
 */
package com.zenvitec.lib.config;

import com.zenvitec.lib.config.domain.ConfigUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemoteConfig_MembersInjector implements MembersInjector<RemoteConfig> {
  public final Provider<ConfigUseCase> useCaseProvider;

  public RemoteConfig_MembersInjector(Provider<ConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<RemoteConfig> create(Provider<ConfigUseCase> useCaseProvider) {
    return new RemoteConfig_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(RemoteConfig instance) {
    // Asks the provider each time, so repeated injection can replace the field.
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectUseCase(RemoteConfig instance, ConfigUseCase useCase) {
    instance.useCase = useCase;
  }
}
