/*
 * Supplies the Retrofit bound under the PushRetrofitClient qualifier by calling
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
@QualifierMetadata("com.prinorio.di.NetworkModule.PushRetrofitClient")
@DaggerGenerated
public final class NetworkModule_ProvidePushRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providePushRetrofit();
  }

  public static NetworkModule_ProvidePushRetrofitFactory create() {
    // The factory is stateless, so every caller shares the instance held below.
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit providePushRetrofit() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePushRetrofit());
  }

  /**
   * The holder idiom builds INSTANCE only when create first reads it.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidePushRetrofitFactory INSTANCE = new NetworkModule_ProvidePushRetrofitFactory();

    private InstanceHolder() {}
  }
}
