/*
 * The first instance() call runs creator under a lock and stores the result in a volatile field,
 * and later calls return it without locking.
 */
package com.zenrovel.adcash.platform.library

open class SingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(): T {
        return this.instance ?: synchronized(this) {
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
    }
}
