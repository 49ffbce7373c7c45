/*
 * Builds the config object graph from one ConfigModule and injects it into RemoteConfig. The graph
 * runs ConfigUseCase, then ConfigRepositoryImpl, then the remote, local and in-memory metadata
 * sources. Nothing is cached, so every inject call constructs a fresh chain.
 */
package com.zenvitec.lib.config.domain;

import com.zenvitec.lib.config.RemoteConfig;
import com.zenvitec.lib.config.RemoteConfig_MembersInjector;
import com.zenvitec.lib.config.data.ConfigLocalDataSource;
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource;
import com.zenvitec.lib.config.data.ConfigRemoteDataSource;
import com.zenvitec.lib.config.data.ConfigRepositoryImpl;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerConfigComponent implements ConfigComponent {
  private final ConfigModule configModule;

  private final DaggerConfigComponent configComponent = this;

  private DaggerConfigComponent(ConfigModule configModuleParam) {
    this.configModule = configModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new ConfigMetadataMemorySource is created on each call, so in-memory metadata is not shared
   * between two injected RemoteConfig instances.
   */
  private ConfigRepositoryImpl configRepositoryImpl() {
    return new ConfigRepositoryImpl(configRemoteDataSource(), configLocalDataSource(), new ConfigMetadataMemorySource());
  }

  private ConfigRemoteDataSource configRemoteDataSource() {
    // Each of the four module values goes through a static factory method that rejects a null
    // return before the data source is constructed.
    return new ConfigRemoteDataSource(ConfigModule_ProvideConfigServiceApiFactory.provideConfigServiceApi(configModule), ConfigModule_ProvideMainSchedulerFactory.provideMainScheduler(configModule), ConfigModule_ProvideConfigRequestFactory.provideConfigRequest(configModule), ConfigModule_ProvideMapperFactory.provideMapper(configModule));
  }

  private ConfigLocalDataSource configLocalDataSource() {
    return new ConfigLocalDataSource(ConfigModule_ProvideSharedPrefsFactory.provideSharedPrefs(configModule));
  }

  private ConfigUseCase configUseCase() {
    return new ConfigUseCase(configRepositoryImpl());
  }

  @Override
  public void inject(RemoteConfig remoteConfig) {
    injectRemoteConfig(remoteConfig);
  }

  /**
   * Only the use case field is set, and it gets a newly built ConfigUseCase on each call.
   */
  private RemoteConfig injectRemoteConfig(RemoteConfig instance) {
    RemoteConfig_MembersInjector.injectUseCase(instance, configUseCase());
    return instance;
  }

  public static final class Builder {
    private ConfigModule configModule;

    private Builder() {
    }

    public Builder configModule(ConfigModule configModule) {
      // A null module is rejected here, at the point it is passed, rather than later in build().
      Objects.requireNonNull(configModule);
      this.configModule = configModule;
      return this;
    }

    public ConfigComponent build() {
      // Calling build() without first calling configModule(...) throws here, so the component can
      // never hold a null module.
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      return new DaggerConfigComponent(configModule);
    }
  }
}
