/*
 * Fixed log message marking the start of a login flow request.
 */
package com.zenrovel.sdk.cashbutton

internal object RequestLoginFlowLog : () -> String {

    override fun invoke() = "ZenrovelSDK -> requestLoginFlow "

}
