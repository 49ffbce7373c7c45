/*
 * Same double-checked lazy singleton, but the creator takes no argument.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonHolder<T : Any> (
    private var creator: (() -> T)?
) {
    @Volatile private var instance: T? = null

    fun instance(): T {
        return instance ?: synchronized(this) {
            // The creator is cleared after use, so it runs at most once.
            instance ?: creator!!().apply {
                instance = this
                creator = null
            }
        }
    }
}
