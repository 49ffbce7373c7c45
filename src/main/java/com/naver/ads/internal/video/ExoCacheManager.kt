/*
 * Keeps one process-wide VideoCache in an AtomicReference and creates it lazily on first demand.
 * Size and directory settings are accepted only until the cache exists. createCache builds the
 * directory under FileHelper.getDir() and sizes the evictor from cacheSizeMb.
 * createMediaSourceFactory hands that same cache to a CachingSource configuration for both writing
 * and reading.
 */
package com.naver.ads.internal.video

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.naver.ads.NasLogger
import com.naver.ads.persistence.files.FileHelper
import com.naver.ads.util.Validate
import com.naver.ads.video.player.VideoCacheManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.Delegates

object ExoCacheManager : VideoCacheManager {

    private const val TAG = "ExoCacheManager"
    private const val BYTES_PER_MB = 1024 * 1024

    private val cache = AtomicReference<VideoCache>()

    /**
     * The veto returns !isInitialized, so any assignment after the cache exists is rejected, with
     * a warning only when the value differs. Before that, any value is taken; the default is 100.
     */
    override var cacheSizeMb: Int by Delegates.vetoable(100) { _, old, new ->
        if (isInitialized && old != new) {
            NasLogger.w(TAG, "you cannot change cacheSizeMb after initialized")
        }
        !isInitialized
    }

    override var cacheDir: String by Delegates.vetoable("videoCache") { _, old, new ->
        if (isInitialized && old != new) {
            NasLogger.w(TAG, "you cannot change cacheDir after initialized")
        }
        !isInitialized
    }

    /**
     * Derived only from the reference, so setCache(null) makes this false again and lets both
     * settings change.
     */
    val isInitialized: Boolean
        get() = getCache() != null

    fun getCache(): VideoCache? {
        return cache.get()
    }

    fun getCacheDirectory(): File? {
        return FileHelper.getDir()?.resolve(cacheDir)
    }

    @WorkerThread
    @Synchronized
    override fun deleteCache() {
        // Removes the directory's children, not the directory, and leaves the cache reference set.
        // Does nothing when the directory or its listing is null.
        getCacheDirectory()?.listFiles()?.forEach {
            it.deleteRecursively()
        }
    }

    @Synchronized
    fun createCache() {
        // Checked again under the lock so concurrent callers create at most one cache.
        if (isInitialized) {
            return
        }

        // A null directory (via !!) or a failed mkdirs is only logged, leaving the cache null.
        runCatching {
            getCacheDirectory()!!.also { cacheDir ->
                cacheDir.mkdirs()
                Validate.checkState(
                    cacheDir.exists(),
                    "Failed to create cacheDir=$cacheDir."
                )

                // toLong makes the product a Long, so large sizes do not overflow Int; the default
                // 100 gives 104857600 bytes.
                val evictor = CacheEvictor(cacheSizeMb * BYTES_PER_MB.toLong())
                setCache(VideoCache(cacheDir, evictor))
            }
        }.onFailure {
            NasLogger.e(TAG, "fail to create cache", it)
        }
    }

    fun getOrCreateCache(): VideoCache? {
        if (!isInitialized) {
            createCache()
        }
        return getCache()
    }

    fun createMediaSourceFactory(context: Context): CachingSource.ContextConfig? {
        // Returns null when the cache could not be created, so callers must handle null.
        val videoCache = getOrCreateCache() ?: return null
        val datasourceFactory = CacheSink.Factory().setCache(videoCache)

        return CachingSource.ContextConfig()
            .setCache(videoCache)
            .setCacheWriteFactory(datasourceFactory)
            .setCacheReadFactory(ReadSource.Factory())
            .setUpstreamFactory(UpstreamSource.DefaultFactory(context, BaseSource.Factory()))
            .setFlags(2)
    }

    @VisibleForTesting
    fun setCache(value: VideoCache?) {
        cache.set(value)
    }
}
