/*
 * Factory that builds a VideoPostbackRepositoryImpl around the postback Retrofit data source,
 * asking its provider again on each get().
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPostbackRepositoryImpl_Factory implements Factory<VideoPostbackRepositoryImpl> {
  public final Provider<VideoPostbackDataSourceRetrofit> dataSourceProvider;

  public VideoPostbackRepositoryImpl_Factory(Provider<VideoPostbackDataSourceRetrofit> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoPostbackRepositoryImpl get() {
    // Each get() makes a new repository. Whether the data source is shared depends on its
    // provider.
    return newInstance(dataSourceProvider.get());
  }

  public static VideoPostbackRepositoryImpl_Factory create(Provider<VideoPostbackDataSourceRetrofit> dataSourceProvider) {
    return new VideoPostbackRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds the repository directly, bypassing the provider.
   */
  public static VideoPostbackRepositoryImpl newInstance(VideoPostbackDataSourceRetrofit dataSource) {
    return new VideoPostbackRepositoryImpl(dataSource);
  }
}
