/*
 * Fixed log message for an UNAUTHENTICATED login failure that opens CashMoreLoginDialog under
 * LOGIN_TYPE1.
 */
package com.zenrovel.sdk.cashbutton

internal object UnauthenticatedLog : () -> String {

    override fun invoke() = "ZenrovelSDK -> requestLoginFlow -> onFailure -> UNAUTHENTICATED -> LOGIN_TYPE1 -> show CashMoreLoginDialog !!!"

}
