/*
 * Dagger factory for SessionServiceApi: get() takes a Retrofit from its provider and passes it,
 * with the module, to the static provide method.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.session.data.SessionServiceApi;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiClientModule_ProvideSessionServiceApiFactory implements Factory<SessionServiceApi> {
  public final ApiClientModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideSessionServiceApiFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionServiceApi get() {
    // Each call fetches Retrofit again and has the module create a new interface; nothing is
    // cached here.
    return provideSessionServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideSessionServiceApiFactory create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideSessionServiceApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module fails at once with a NullPointerException instead of being injected.
   */
  public static SessionServiceApi provideSessionServiceApi(ApiClientModule instance, Retrofit retrofit) {
    return Objects.requireNonNull(instance.provideSessionServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
