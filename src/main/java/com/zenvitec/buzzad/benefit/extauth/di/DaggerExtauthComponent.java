/*
 * Wires the external-auth object graph from a single Context. The constructor builds a chain of
 * providers, from the data store through datasources, repositories and use cases, ending in the
 * ExternalAuthViewModel provider that inject(ExternalAuthFragment) hands to the fragment inside a
 * ViewModelFactory. inject(ExternalAuthViewManager) takes a different path: it builds each use
 * case directly through the get* helpers, which make new repositories, datasources and a new
 * service API on every call. The context field is the only state those helpers share, and the
 * provider fields are read only by the constructor and the fragment injection.
 */
package com.zenvitec.buzzad.benefit.extauth.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.extauth.bi.ExtauthEventTracker_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAccountAuthorizationStateRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAccountIdRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAccountIdRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthAccountRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthProviderRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthProviderRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthSessionRepositoryImpl;
import com.zenvitec.buzzad.benefit.extauth.data.repository.ExternalAuthSessionRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthAccountIdLocalDatasource;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthAccountIdLocalDatasource_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthProviderLocalDatasource;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthProviderLocalDatasource_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthSessionLocalDatasource;
import com.zenvitec.buzzad.benefit.extauth.data.source.local.ExternalAuthSessionLocalDatasource_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.remote.ExternalAuthAccountAuthorizationStateRemoteDatasource;
import com.zenvitec.buzzad.benefit.extauth.data.source.remote.ExternalAuthAccountRemoteDatasource_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.remote.ExternalAuthProviderRemoteDatasource;
import com.zenvitec.buzzad.benefit.extauth.data.source.remote.ExternalAuthProviderRemoteDatasource_Factory;
import com.zenvitec.buzzad.benefit.extauth.data.source.remote.ExternalAuthServiceApi;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthProvidersUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SaveExternalAuthAccountIdUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SaveExternalAuthCurrentProviderUseCase_Factory;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SetExternalAuthViewClosedUsecase_Factory;
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager;
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager_MembersInjector;
import com.zenvitec.buzzad.benefit.extauth.presentation.view.ExternalAuthFragment;
import com.zenvitec.buzzad.benefit.extauth.presentation.view.ExternalAuthFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel;
import com.zenvitec.buzzad.benefit.extauth.presentation.viewmodel.ExternalAuthViewModel_Factory;
import com.zenvitec.dagger.base.ViewModelFactory;

import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerExtauthComponent implements ExtauthComponent {
  /**
   * Held so that getExternalAuthDataStore can call the data-store provision method each time a
   * helper needs a store.
   */
  public final Context context;

  /**
   * Root of the provider chain: the session, account-id and provider-local datasources all take
   * it, so it must be created before any of them.
   */
  public ExtauthModule_ProvideExternalAuthDataStoreFactory provideExternalAuthDataStoreProvider;

  /**
   * Shared by the reset, cache and load session use-case factories; since its get() builds a new
   * repository on each call, consumers that call it do not share a repository object.
   */
  public ExternalAuthSessionRepositoryImpl_Factory externalAuthSessionRepositoryImplProvider;

  public ResetExternalAuthSessionUseCase_Factory resetExternalAuthSessionUseCaseProvider;

  public SaveExternalAuthAccountIdUseCase_Factory saveExternalAuthAccountIdUseCaseProvider;

  public CacheExternalAuthSessionUseCase_Factory cacheExternalAuthSessionUseCaseProvider;

  /**
   * Built from the reset, cache and load session use-case providers and then fed to the account
   * and provider remote datasources, so it is assigned after those three and before the
   * datasources.
   */
  public ExtauthModule_ProvideExternalAuthServiceApiFactory provideExternalAuthServiceApiProvider;

  public GetExternalAuthAccountUseCase_Factory getExternalAuthAccountUseCaseProvider;

  public ExternalAuthProviderRemoteDatasource_Factory externalAuthProviderRemoteDatasourceProvider;

  public ExternalAuthProviderRepositoryImpl_Factory externalAuthProviderRepositoryImplProvider;

  public GetExternalAuthProvidersUseCase_Factory getExternalAuthProvidersUseCaseProvider;

  public SaveExternalAuthCurrentProviderUseCase_Factory saveExternalAuthCurrentProviderUseCaseProvider;

  /**
   * The only provider field read outside the constructor; inject(ExternalAuthFragment) places it
   * in the view-model factory map.
   */
  public ExternalAuthViewModel_Factory externalAuthViewModelProvider;

  /**
   * The raw (Provider) casts let a factory of a concrete type stand where a create method declares
   * a provider of a different type, such as a datasource interface. Java generics are invariant,
   * so these casts are unchecked and the warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  public DaggerExtauthComponent(Context contextParam) {
    this.context = contextParam;
    // Wraps the context in an InstanceFactory so it can enter the provider chain. Each following
    // statement only assembles factories and must come after the factories it takes.
    this.provideExternalAuthDataStoreProvider = ExtauthModule_ProvideExternalAuthDataStoreFactory.create(InstanceFactory.create(contextParam));
    this.externalAuthSessionRepositoryImplProvider = ExternalAuthSessionRepositoryImpl_Factory.create((Provider) ExternalAuthSessionLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider));
    this.resetExternalAuthSessionUseCaseProvider = ResetExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider);
    // The account-id repository and its local datasource factories are created inline, so in this
    // graph only the save use case reaches them.
    this.saveExternalAuthAccountIdUseCaseProvider = SaveExternalAuthAccountIdUseCase_Factory.create((Provider) ExternalAuthAccountIdRepositoryImpl_Factory.create((Provider) ExternalAuthAccountIdLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider)));
    this.cacheExternalAuthSessionUseCaseProvider = CacheExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider);
    LoadExternalAuthSessionUseCase_Factory loadExternalAuthSessionUseCaseProvider = LoadExternalAuthSessionUseCase_Factory.create((Provider) externalAuthSessionRepositoryImplProvider);
    this.provideExternalAuthServiceApiProvider = ExtauthModule_ProvideExternalAuthServiceApiFactory.create(resetExternalAuthSessionUseCaseProvider, cacheExternalAuthSessionUseCaseProvider, loadExternalAuthSessionUseCaseProvider);
    // The account repository and its remote datasource are reachable only through this use-case
    // provider, which depends on the service API provider created just above.
    this.getExternalAuthAccountUseCaseProvider = GetExternalAuthAccountUseCase_Factory.create((Provider) ExternalAuthAccountRepositoryImpl_Factory.create((Provider) ExternalAuthAccountRemoteDatasource_Factory.create(provideExternalAuthServiceApiProvider)));
    this.externalAuthProviderRemoteDatasourceProvider = ExternalAuthProviderRemoteDatasource_Factory.create(provideExternalAuthServiceApiProvider);
    ExternalAuthProviderLocalDatasource_Factory externalAuthProviderLocalDatasourceProvider = ExternalAuthProviderLocalDatasource_Factory.create(provideExternalAuthDataStoreProvider);
    // Remote goes first and local second; both share the ExternalAuthProviderDatasource type, so
    // swapping them would still compile but would invert their roles.
    this.externalAuthProviderRepositoryImplProvider = ExternalAuthProviderRepositoryImpl_Factory.create((Provider) externalAuthProviderRemoteDatasourceProvider, (Provider) externalAuthProviderLocalDatasourceProvider);
    this.getExternalAuthProvidersUseCaseProvider = GetExternalAuthProvidersUseCase_Factory.create((Provider) externalAuthProviderRepositoryImplProvider);
    this.saveExternalAuthCurrentProviderUseCaseProvider = SaveExternalAuthCurrentProviderUseCase_Factory.create((Provider) externalAuthProviderRepositoryImplProvider);
    // The view-closed setter takes its bus from a new RxBus provision factory, whereas the view
    // manager's observable use case calls provideRxBus() directly.
    SetExternalAuthViewClosedUsecase_Factory setExternalAuthViewClosedUsecaseProvider = SetExternalAuthViewClosedUsecase_Factory.create(ExtauthModule_ProvideRxBusFactory.create());
    // Passes eight dependencies in constructor order; the event tracker and the set-point-info use
    // case come from factories whose create methods take no arguments.
    this.externalAuthViewModelProvider = ExternalAuthViewModel_Factory.create(resetExternalAuthSessionUseCaseProvider, saveExternalAuthAccountIdUseCaseProvider, getExternalAuthAccountUseCaseProvider, getExternalAuthProvidersUseCaseProvider, saveExternalAuthCurrentProviderUseCaseProvider, setExternalAuthViewClosedUsecaseProvider, ExtauthEventTracker_Factory.create(), ExtauthModule_ProvideSetPointInfoUseCaseFactory.create());
  }

  /**
   * Builds a whole new chain on each call: a new service API with its own session repositories, a
   * fresh data store lookup, and new remote and local datasources, passed remote first.
   */
  public final ExternalAuthProviderRepositoryImpl getExternalAuthProviderRepositoryImpl() {
    return new ExternalAuthProviderRepositoryImpl(new ExternalAuthProviderRemoteDatasource(getExternalAuthServiceApi()), new ExternalAuthProviderLocalDatasource(getExternalAuthDataStore()));
  }

  public final ExternalAuthServiceApi getExternalAuthServiceApi() {
    // Gives each of the three session use cases its own session repository, so one API instance is
    // built from three separate repositories over stores from getExternalAuthDataStore.
    return ExtauthModule_ProvideExternalAuthServiceApiFactory.provideExternalAuthServiceApi(new ResetExternalAuthSessionUseCase(getExternalAuthSessionRepositoryImpl()), new CacheExternalAuthSessionUseCase(getExternalAuthSessionRepositoryImpl()), new LoadExternalAuthSessionUseCase(getExternalAuthSessionRepositoryImpl()));
  }

  public final ExternalAuthSessionRepositoryImpl getExternalAuthSessionRepositoryImpl() {
    return new ExternalAuthSessionRepositoryImpl(new ExternalAuthSessionLocalDatasource(getExternalAuthDataStore()));
  }

  @Override
  public void inject(ExternalAuthViewManager externalAuthViewManager) {
    ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthAccountIdUseCase(externalAuthViewManager, new LoadExternalAuthAccountIdUseCase(new ExternalAuthAccountIdRepositoryImpl(new ExternalAuthAccountIdLocalDatasource(getExternalAuthDataStore()))));
    ExternalAuthViewManager_MembersInjector.injectLoadExternalAuthCurrentProviderUseCase(externalAuthViewManager, new LoadExternalAuthCurrentProviderUseCase(getExternalAuthProviderRepositoryImpl()));
    // The authorization-state use case reaches the service through its own API instance from
    // getExternalAuthServiceApi.
    ExternalAuthViewManager_MembersInjector.injectGetExternalAuthAccountAuthorizationStateUseCase(externalAuthViewManager, new GetExternalAuthAccountAuthorizationStateUseCase(new ExternalAuthAccountAuthorizationStateRepositoryImpl(new ExternalAuthAccountAuthorizationStateRemoteDatasource(getExternalAuthServiceApi()))));
    ExternalAuthViewManager_MembersInjector.injectProvideResetExternalAuthSessionUsecase(externalAuthViewManager, new ResetExternalAuthSessionUseCase(getExternalAuthSessionRepositoryImpl()));
    ExternalAuthViewManager_MembersInjector.injectResetExternalAuthAccountIdUseCase(externalAuthViewManager, new ResetExternalAuthAccountIdUseCase(new ExternalAuthAccountIdRepositoryImpl(new ExternalAuthAccountIdLocalDatasource(getExternalAuthDataStore()))));
    ExternalAuthViewManager_MembersInjector.injectResetExternalAuthCurrentProviderUseCase(externalAuthViewManager, new ResetExternalAuthCurrentProviderUseCase(getExternalAuthProviderRepositoryImpl()));
    ExternalAuthViewManager_MembersInjector.injectGetExternalAuthViewClosedObservableUseCase(externalAuthViewManager, new GetExternalAuthViewClosedObservableUseCase(ExtauthModule_ProvideRxBusFactory.provideRxBus()));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(ExternalAuthFragment externalAuthFragment) {
    // Each injection wraps the shared view-model provider in a new single-entry map, so this
    // ViewModelFactory is given only ExternalAuthViewModel. The cast widens the provider to the
    // raw type the map needs.
    ExternalAuthFragment_MembersInjector.injectViewModelFactory(externalAuthFragment, new ViewModelFactory(Collections.singletonMap(ExternalAuthViewModel.class, (Provider) externalAuthViewModelProvider)));
  }

  /**
   * Entry point: callers get a Factory and call create with a Context to obtain the component.
   */
  public static ExtauthComponent.Factory factory() {
    return new Factory();
  }

  public final DataStore getExternalAuthDataStore() {
    // Delegates to the module's provision method with the stored context on every call; the
    // component caches no store.
    return ExtauthModule_ProvideExternalAuthDataStoreFactory.provideExternalAuthDataStore(context);
  }

  /**
   * Stateless, so each create call yields an independent component with its own provider graph.
   */
  public static final class Factory implements ExtauthComponent.Factory {
    @Override
    public final ExtauthComponent create(Context context) {
      // A null context fails here with NullPointerException rather than later inside a provider.
      Objects.requireNonNull(context);
      return new DaggerExtauthComponent(context);
    }
  }
}
