package com.naver.gfpsdk.internal

import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType

/**
 * Mediation can't start; carries the error it is reported with.
 */
internal class MediationException(
    override val message: String,
    private val errorType: GfpErrorType,
    private val errorSubCode: String,
) : Exception(message) {

    fun toGfpError(): GfpError = GfpError(errorType, errorSubCode, message)
}
