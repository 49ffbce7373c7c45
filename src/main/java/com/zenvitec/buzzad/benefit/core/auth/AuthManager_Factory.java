/*
 * Dagger factory for AuthManager. It holds one Provider for each of the eight constructor
 * parameters, and every get pulls a value from each and constructs a new AuthManager; whether only
 * one manager exists is left to the component that uses this factory.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.content.Context;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.lib.session.domain.SessionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthManager_Factory implements Factory<AuthManager> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the plain String the component binds for the AppId-qualified constructor parameter.
   */
  public final Provider<String> appIdProvider;

  public final Provider<DataStore> dataStoreProvider;

  public final Provider<ClearUserContextUseCase> clearUserContextUseCaseProvider;

  public final Provider<SessionUseCase> sessionUseCaseProvider;

  public final Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<Retrofit> retrofitProvider;

  public AuthManager_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider, Provider<ClearUserContextUseCase> clearUserContextUseCaseProvider, Provider<SessionUseCase> sessionUseCaseProvider, Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider, Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.clearUserContextUseCaseProvider = clearUserContextUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.loadAdIdUseCaseProvider = loadAdIdUseCaseProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthManager get() {
    // Arguments follow the constructor order exactly: context, app id, data store, clear-context
    // use case, session use case, ad id use case, privacy manager, Retrofit.
    return newInstance(contextProvider.get(), appIdProvider.get(), dataStoreProvider.get(), clearUserContextUseCaseProvider.get(), sessionUseCaseProvider.get(), loadAdIdUseCaseProvider.get(), privacyPolicyManagerProvider.get(), retrofitProvider.get());
  }

  /**
   * Static builder the component calls with its Providers; it adds nothing to the constructor.
   */
  public static AuthManager_Factory create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<DataStore> dataStoreProvider, Provider<ClearUserContextUseCase> clearUserContextUseCaseProvider, Provider<SessionUseCase> sessionUseCaseProvider, Provider<LoadAdIdUseCase> loadAdIdUseCaseProvider, Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthManager_Factory(contextProvider, appIdProvider, dataStoreProvider, clearUserContextUseCaseProvider, sessionUseCaseProvider, loadAdIdUseCaseProvider, privacyPolicyManagerProvider, retrofitProvider);
  }

  /**
   * Constructs an AuthManager from ready values, skipping the Providers; get goes through this
   * too.
   */
  public static AuthManager newInstance(Context context, String appId, DataStore dataStore, ClearUserContextUseCase clearUserContextUseCase, SessionUseCase sessionUseCase, LoadAdIdUseCase loadAdIdUseCase, PrivacyPolicyManager privacyPolicyManager, Retrofit retrofit) {
    return new AuthManager(context, appId, dataStore, clearUserContextUseCase, sessionUseCase, loadAdIdUseCase, privacyPolicyManager, retrofit);
  }
}
