/*
 * Lazy log-message supplier used when poll finds the queue empty.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

internal class EmptyQueueLog : () -> String {
    override fun invoke(): String = "poll { queue: empty }"
    companion object {
        val instance = EmptyQueueLog()
    }
}
