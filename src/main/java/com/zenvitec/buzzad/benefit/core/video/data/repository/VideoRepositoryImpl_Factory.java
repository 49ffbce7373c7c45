/*
 * Factory for VideoRepositoryImpl, which wraps the click data source. Each get() asks the provider
 * again and builds a new repository.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  public final Provider<VideoDataSourceRetrofit> dataSourceProvider;

  public VideoRepositoryImpl_Factory(Provider<VideoDataSourceRetrofit> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<VideoDataSourceRetrofit> dataSourceProvider) {
    return new VideoRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct construction, without going through the provider.
   */
  public static VideoRepositoryImpl newInstance(VideoDataSourceRetrofit dataSource) {
    return new VideoRepositoryImpl(dataSource);
  }
}
