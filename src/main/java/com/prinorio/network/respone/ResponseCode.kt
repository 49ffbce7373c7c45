/*
 * Holds result code strings as compile-time constants in a companion object, reachable without an
 * instance.
 */
package com.prinorio.network.respone

class ResponseCode {
    companion object {
        const val LOGIN_FAIL = "81"
        const val LOGIN_FAIL_EXCEEDED_LIMIT = "82"
        const val NOT_MATCH_FORMAT = "98"
        const val INVAILD_EMAIL = "03"
    }
}
