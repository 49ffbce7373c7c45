/*
 * Puts a session id into an impression URL by replacing the placeholder token, matched without
 * regard to case, with the URL-encoded id.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.lib.BuzzLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class ImpressionUrlBuilder {

    class Builder(val url: String) {
        var sessionId: String? = null

        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        fun build(): String {
            // A null or empty session id returns the URL untouched. If encoding fails, the token
            // is put back, so the URL reads unchanged. An id "a b" goes in as "a+b".
            return if (sessionId.isNullOrEmpty()) {
                url
            } else {
                url.replace(KEY_SESSION_ID, sessionId?.let {
                    try {
                        URLEncoder.encode(sessionId!!, "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        BuzzLog.e(TAG, "Failed to encode url $it", e)
                        KEY_SESSION_ID
                    }
                } ?: KEY_SESSION_ID,
                ignoreCase = true)
            }
        }
    }

    companion object {
        const val TAG = "ImpressionUrlBuilder"
        const val KEY_SESSION_ID = "__session_id__"
    }
}
