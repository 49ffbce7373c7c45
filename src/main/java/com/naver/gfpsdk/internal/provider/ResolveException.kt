/*
 * Exception that carries an error subtype and, optionally, the NativeAdResolveResult involved.
 * Each constructor takes either a message or a cause.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.provider.NativeAdResolveResult

class ResolveException : Exception {
    val resolveResult: NativeAdResolveResult?
    val errorSubType: String

    /**
     * Constructors without an explicit subtype set it to GFP_FAILED_TO_RESOLVE.
     */
    constructor(resolveResult: NativeAdResolveResult?, message: String?) : super(message) {
        errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    constructor(resolveResult: NativeAdResolveResult?, cause: Throwable?) : super(cause) {
        errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    /**
     * Constructors that take a subtype but no result leave resolveResult null.
     */
    constructor(errorSubType: String, message: String?) : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    constructor(errorSubType: String, cause: Throwable?) : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    /**
     * The full forms set both the subtype and the result exactly as given.
     */
    constructor(
        errorSubType: String,
        resolveResult: NativeAdResolveResult?,
        message: String?
    ) : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }

    constructor(
        errorSubType: String,
        resolveResult: NativeAdResolveResult?,
        cause: Throwable?
    ) : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }
}
