/*
 * Dagger factory for UnitServiceApi: get() takes a Retrofit from its provider and hands it, with
 * the module, to the static provide method.
 */
package com.zenvitec.lib.apiclient;

import com.zenvitec.lib.unit.data.UnitServiceApi;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiClientModule_ProvideUnitServiceApiFactory implements Factory<UnitServiceApi> {
  public final ApiClientModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiClientModule_ProvideUnitServiceApiFactory(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnitServiceApi get() {
    // Each call fetches Retrofit again and has the module create a new interface; nothing is
    // cached.
    return provideUnitServiceApi(module, retrofitProvider.get());
  }

  public static ApiClientModule_ProvideUnitServiceApiFactory create(ApiClientModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientModule_ProvideUnitServiceApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module fails at once with a NullPointerException rather than being injected.
   */
  public static UnitServiceApi provideUnitServiceApi(ApiClientModule instance, Retrofit retrofit) {
    return Objects.requireNonNull(instance.provideUnitServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
