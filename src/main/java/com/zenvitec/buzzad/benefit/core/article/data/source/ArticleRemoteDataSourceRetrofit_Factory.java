/*
 * Creates ArticleRemoteDataSourceRetrofit objects from three providers: an Android Context, a
 * String and a Retrofit instance. get() reads all three and forwards them through newInstance to
 * the constructor in that same order. create() is the static way to build the factory.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleRemoteDataSourceRetrofit_Factory implements Factory<ArticleRemoteDataSourceRetrofit> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ArticleRemoteDataSourceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleRemoteDataSourceRetrofit get() {
    // Providers are queried left to right, context first, and each call results in a new data
    // source.
    return newInstance(contextProvider.get(), stringProvider.get(), retrofitProvider.get());
  }

  public static ArticleRemoteDataSourceRetrofit_Factory create(
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ArticleRemoteDataSourceRetrofit_Factory(contextProvider, stringProvider, retrofitProvider);
  }

  public static ArticleRemoteDataSourceRetrofit newInstance(Context context, String string,
      Retrofit retrofit) {
    return new ArticleRemoteDataSourceRetrofit(context, string, retrofit);
  }
}
