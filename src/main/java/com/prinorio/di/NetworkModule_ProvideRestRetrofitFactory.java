/*
 * Supplies the Retrofit bound under the RestRetrofitClient qualifier by calling
 * NetworkModule.INSTANCE and rejecting a null result. The factory holds no state, so create always
 * returns one shared instance, and each get() calls the module again.
 */
package com.prinorio.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class NetworkModule_ProvideRestRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRestRetrofit();
  }

  public static NetworkModule_ProvideRestRetrofitFactory create() {
    // The factory is stateless, so every caller shares the instance held below.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRestRetrofit() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestRetrofit());
  }

  /**
   * The holder idiom builds INSTANCE only when create first reads it.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideRestRetrofitFactory INSTANCE = new NetworkModule_ProvideRestRetrofitFactory();

    private InstanceHolder() {}
  }
}
