/*
 * Factory that builds a VideoPlayTimeRepositoryImpl around the play-time Retrofit data source,
 * asking its provider again on each get().
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPlayTimeRepositoryImpl_Factory implements Factory<VideoPlayTimeRepositoryImpl> {
  public final Provider<VideoPlayTimeDataSourceRetrofit> dataSourceProvider;

  public VideoPlayTimeRepositoryImpl_Factory(Provider<VideoPlayTimeDataSourceRetrofit> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoPlayTimeRepositoryImpl get() {
    // Each get() makes a new repository. Whether the data source is shared depends on its
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoPlayTimeRepositoryImpl_Factory create(Provider<VideoPlayTimeDataSourceRetrofit> dataSourceProvider) {
    return new VideoPlayTimeRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the repository directly, bypassing the provider.
   */
  public static VideoPlayTimeRepositoryImpl newInstance(VideoPlayTimeDataSourceRetrofit dataSource) {
    return new VideoPlayTimeRepositoryImpl(dataSource);
  }
}
