/*
 * Forwards every received broadcast to the constructor's callback, ignoring the context and the
 * intent's contents.
 */
package com.prinorio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ChatUpdateReceiver(val onUpdate: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onUpdate.invoke()
    }
}
