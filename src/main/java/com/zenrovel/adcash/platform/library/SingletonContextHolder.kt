/*
 * Lazily builds one instance from a Context-taking creator, using double-checked locking so
 * concurrent first calls create it once.
 */
package com.zenrovel.adcash.platform.library

import android.content.Context

open class SingletonContextHolder<T>(creator: (Context) -> T) {
    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        return this.instance ?: synchronized(this) {
            // Passes the application context, not the caller's context, then drops the creator
            // reference after first use.
            this.instance ?: this.creator!!(context.applicationContext).also {
                this.instance = it
                this.creator = null
            }
        }
    }
}
