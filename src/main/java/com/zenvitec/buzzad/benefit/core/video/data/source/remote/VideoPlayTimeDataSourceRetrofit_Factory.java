/*
 * Implements Dagger's Factory for the play-time data source and keeps one provider of the video
 * event API. get reads that provider on each call and passes the API to newInstance, which always
 * calls the constructor, so every get yields a new data source. create only wraps a provider.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPlayTimeDataSourceRetrofit_Factory implements Factory<VideoPlayTimeDataSourceRetrofit> {
  public final Provider<VideoEventServiceApi> apiProvider;

  public VideoPlayTimeDataSourceRetrofit_Factory(Provider<VideoEventServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPlayTimeDataSourceRetrofit get() {
    return newInstance(apiProvider.get());
  }

  public static VideoPlayTimeDataSourceRetrofit_Factory create(Provider<VideoEventServiceApi> apiProvider) {
    return new VideoPlayTimeDataSourceRetrofit_Factory(apiProvider);
  }

  public static VideoPlayTimeDataSourceRetrofit newInstance(VideoEventServiceApi api) {
    return new VideoPlayTimeDataSourceRetrofit(api);
  }
}
