/*
 * Converts a session API response into a Session for the given user id; a nonzero code, or a
 * missing or empty session key or device id, throws IllegalStateException, while authToken may be
 * null.
 */
package com.zenvitec.lib.session.data

import com.zenvitec.lib.session.data.model.SessionResponse
import com.zenvitec.lib.session.domain.model.Session

class SessionMapper {
    fun transform(userId: String, response: SessionResponse): Session {
        val result = response.result
        if (response.code != 0 || result?.sessionKey.isNullOrEmpty() || result?.deviceId.isNullOrEmpty()) {
            throw IllegalStateException("session refused: ${response.code} ${response.message}")
        }
        return Session(userId, result!!.sessionKey!!, result.deviceId!!, result.authToken)
    }
}
