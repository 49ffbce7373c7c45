/*
 * Supplies the custom preview message HTTP client from PopModule for a given Retrofit; get reads
 * the Retrofit provider and calls the static provide method, which DaggerPopComponent also calls
 * directly with its stored Retrofit.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PopModule_ProvideCustomPreviewMessageHttpClientFactory implements Factory<CustomPreviewMessageHttpClient> {
  public final PopModule popModule;

  public final Provider<Retrofit> retrofitProvider;

  public PopModule_ProvideCustomPreviewMessageHttpClientFactory(PopModule popModule,
      Provider<Retrofit> retrofitProvider) {
    this.popModule = popModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomPreviewMessageHttpClient get() {
    // The Retrofit provider is read on each call, so the module is asked again every time rather
    // than returning a kept client.
    return provideCustomPreviewMessageHttpClient(popModule, retrofitProvider.get());
  }

  public static PopModule_ProvideCustomPreviewMessageHttpClientFactory create(PopModule popModule,
      Provider<Retrofit> retrofitProvider) {
    return new PopModule_ProvideCustomPreviewMessageHttpClientFactory(popModule, retrofitProvider);
  }

  public static CustomPreviewMessageHttpClient provideCustomPreviewMessageHttpClient(PopModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException, so a caller that gets a value
    // always gets a non-null client.
    return Objects.requireNonNull(instance.provideCustomPreviewMessageHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
