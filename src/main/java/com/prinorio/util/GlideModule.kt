/*
 * Sets Glide's caches: a 300 MB disk cache in the app's internal cache directory and an LRU memory
 * cache of one eighth of the heap limit.
 */
package com.prinorio.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    // Get max memory available
    private val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

    // Use 1/8th of the available memory for this memory cache.
    private val memoryCacheSize = maxMemory / 8

    private val diskCacheSize = 300 * 1024 * 1024

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // maxMemory and memoryCacheSize are in kilobytes, so the product converts back to bytes: a
        // 256 MB heap gives 32768 KB, i.e. 32 MB.
        builder
            .setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSize.toLong()))
            .setMemoryCache(LruResourceCache(memoryCacheSize.toLong() * 1024))
    }
}
