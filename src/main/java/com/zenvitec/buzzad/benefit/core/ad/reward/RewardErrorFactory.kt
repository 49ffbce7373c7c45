/*
 * Turns any throwable into a RewardError. An existing RewardError passes through as is, HTTP 409
 * becomes ALREADY_PARTICIPATED, any other HTTP code becomes SERVER_ERROR, IOException becomes
 * NETWORK_ERROR, and everything else becomes UNKNOWN, with the original kept as the cause.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

import retrofit2.HttpException
import java.io.IOException

class RewardErrorFactory {
    fun create(throwable: Throwable): RewardError = when (throwable) {
        is RewardError -> throwable
        is HttpException -> RewardError(if (throwable.code() == 409) RewardError.Type.ALREADY_PARTICIPATED else RewardError.Type.SERVER_ERROR, throwable.message(), throwable)
        is IOException -> RewardError(RewardError.Type.NETWORK_ERROR, throwable.message, throwable)
        else -> RewardError(RewardError.Type.UNKNOWN, throwable.message, throwable)
    }
}
