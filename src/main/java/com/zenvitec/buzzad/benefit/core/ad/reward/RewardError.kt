/*
 * An exception tagged with a Type; with no message given, the type's name becomes the message.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

class RewardError(val type: Type, message: String? = null, cause: Throwable? = null) : Exception(message ?: type.name, cause) {
    enum class Type { ALREADY_PARTICIPATED, NETWORK_ERROR, SERVER_ERROR, UNKNOWN }
}
