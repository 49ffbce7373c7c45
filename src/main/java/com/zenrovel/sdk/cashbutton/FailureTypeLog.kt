/*
 * Builds the failed-login log message, ending with the string form of the given
 * FlowLoginStatusType.
 */
package com.zenrovel.sdk.cashbutton

import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin.FlowLoginStatusType

internal class FailureTypeLog(private val failureType: FlowLoginStatusType) : () -> String {

    override fun invoke() = "ZenrovelSDK -> requestLoginFlow -> onFailure -> $failureType"

}
