/*
 * Lazily builds and caches one instance using double-checked locking.
 */
package com.zenrovel.cashblock.domain.support.idiom

import android.content.Context

open class SingletonContextHolder<T : Any> (
    private var creator: ((Context) -> T)?
) {
    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        return instance ?: synchronized(this) {
            // Passing applicationContext keeps any Activity from being retained, and nulling
            // creator frees whatever it captured after its single run.
            instance ?: creator!!(context.applicationContext).apply {
                instance = this
                creator = null
            }
        }
    }
}
