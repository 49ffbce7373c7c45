/*
 * Logs event followed by msg, or event alone when msg is null, at error level.
 */
package logging

import android.util.Log

object EventLogger {
    fun logError(event: String, msg: String?, tag: String) {
        Log.e(tag, event + msg.orEmpty())
    }
}
