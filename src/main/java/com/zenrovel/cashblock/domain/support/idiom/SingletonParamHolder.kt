/*
 * Double-checked lazy singleton built from an argument.
 */
package com.zenrovel.cashblock.domain.support.idiom

open class SingletonParamHolder<out T : Any, in A>(
    private var creator: ((A) -> T)?
) {
    @Volatile
    private var instance: T? = null

    fun create(arg: A): T {
        // Later arguments are ignored: create(1) then create(2) both return the instance built
        // from 1.
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).apply {
                instance = this
                creator = null
            }
        }
    }
}
