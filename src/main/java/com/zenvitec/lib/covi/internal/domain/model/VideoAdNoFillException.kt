/*
 * Signals that no video ad was filled; the one-argument constructor wraps only a cause.
 */
package com.zenvitec.lib.covi.internal.domain.model

class VideoAdNoFillException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    constructor(cause: Throwable) : this(null, cause)
}
