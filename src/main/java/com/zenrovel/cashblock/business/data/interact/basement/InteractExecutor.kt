/*
 * Lets callers of the data layer cancel queued requests without touching BehaviorExecutor, by
 * forwarding to its cancel methods.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor

object InteractExecutor {
    fun cancelToAllQueue(context: Context) {
        BehaviorExecutor.cancelToAllQueue(context)
    }

    /**
     * tag picks which queued requests BehaviorExecutor cancels.
     */
    fun cancelToQueue(context: Context, tag: String) {
        BehaviorExecutor.cancelToQueue(context, tag)
    }
}
