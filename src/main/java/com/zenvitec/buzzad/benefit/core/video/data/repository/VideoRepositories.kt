/*
 * Three internal repositories that pass clicks, play-time reports and postbacks unchanged to their
 * Retrofit data sources. They add no scheduling, mapping or error handling, so each method's
 * return type and threading come from the data source method it wraps.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository

internal class VideoRepositoryImpl(private val dataSource: VideoDataSourceRetrofit) : VideoRepository {
    /**
     * The return type is inferred from the data source, so changing that signature changes this
     * one, which must still match VideoRepository.
     */
    override fun requestClick(clickUrl: String) = dataSource.requestClick(clickUrl)
}

internal class VideoPlayTimeRepositoryImpl(private val dataSource: VideoPlayTimeDataSourceRetrofit) : VideoPlayTimeRepository {
    override fun sendPlayTime(url: String, playTimeSeconds: Long) = dataSource.sendPlayTime(url, playTimeSeconds)
}

internal class VideoPostbackRepositoryImpl(private val dataSource: VideoPostbackDataSourceRetrofit) : VideoPostbackRepository {
    override fun sendPostback(url: String, params: Map<String, String>) = dataSource.sendPostback(url, params)
}
