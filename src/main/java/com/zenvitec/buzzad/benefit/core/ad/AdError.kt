/*
 * Wraps ad-loading failures as an exception that carries two parallel classifications: an ad-level
 * AdErrorType and the network-level ApiException.ErrorType. Each constructor that gets a type or a
 * cause fills both fields through one of two private mappings. These mappings translate the five
 * shared values one to one and send every other value to UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

class AdError : Exception {

    var adErrorType: AdErrorType = AdErrorType.UNKNOWN
    var errorType: ApiException.ErrorType = ApiException.ErrorType.UNKNOWN

    /**
     * The empty and message-only constructors leave both types at UNKNOWN.
     */
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(adErrorType: AdErrorType) : super() {
        mappingErrorType(adErrorType)
    }

    /**
     * Wrapping an AdError copies only its adErrorType and derives errorType again from it.
     * Wrapping an ApiException starts from its errorType instead.
     */
    constructor(throwable: Throwable) : super(throwable) {
        when (throwable) {
            is AdError -> {
                mappingErrorType(throwable.adErrorType)
            }
            is ApiException -> {
                mappingApiException(throwable)
            }
            else -> {
                // cause here is the throwable just passed to super, so any IOException, socket
                // timeouts included, counts as CONNECTION_TIMEOUT. Any other throwable leaves both
                // fields at UNKNOWN.
                if (cause is SocketTimeoutException || cause is IOException) {
                    mappingErrorType(AdErrorType.CONNECTION_TIMEOUT)
                }
            }
        }
    }

    private fun mappingApiException(apiException: ApiException) {
        errorType = apiException.errorType

        adErrorType = when (apiException.errorType) {
            ApiException.ErrorType.SERVER_ERROR -> AdErrorType.SERVER_ERROR
            ApiException.ErrorType.INVALID_PARAMETERS -> AdErrorType.INVALID_PARAMETERS
            ApiException.ErrorType.EMPTY_RESPONSE -> AdErrorType.EMPTY_RESPONSE
            ApiException.ErrorType.CONNECTION_TIMEOUT -> AdErrorType.CONNECTION_TIMEOUT
            ApiException.ErrorType.WAITING_FOR_RESPONSE -> AdErrorType.WAITING_FOR_RESPONSE
            else -> AdErrorType.UNKNOWN
        }
    }

    private fun mappingErrorType(adErrorType: AdErrorType) {
        this.adErrorType = adErrorType

        // Ad-only types fall to UNKNOWN here. For example, AdError(AdErrorType.NOT_INITIALIZED)
        // keeps adErrorType NOT_INITIALIZED but gets errorType UNKNOWN.
        this.errorType = when (adErrorType) {
            AdErrorType.SERVER_ERROR -> ApiException.ErrorType.SERVER_ERROR
            AdErrorType.INVALID_PARAMETERS -> ApiException.ErrorType.INVALID_PARAMETERS
            AdErrorType.EMPTY_RESPONSE -> ApiException.ErrorType.EMPTY_RESPONSE
            AdErrorType.CONNECTION_TIMEOUT -> ApiException.ErrorType.CONNECTION_TIMEOUT
            AdErrorType.WAITING_FOR_RESPONSE -> ApiException.ErrorType.WAITING_FOR_RESPONSE
            else -> ApiException.ErrorType.UNKNOWN
        }
    }

    enum class AdErrorType {
        SERVER_ERROR,
        INVALID_PARAMETERS,
        EMPTY_RESPONSE,
        CONNECTION_TIMEOUT,
        WAITING_FOR_RESPONSE,
        GOOGLE_AGE_POLICY,
        PRIVACY_POLICY_NOT_ALLOWED,
        NOT_INITIALIZED,
        DAILY_REWARD_RETRIEVE_FAILED,
        DAILY_REWARD_ATTENDANCE_FAILED,
        UNKNOWN
    }
}
