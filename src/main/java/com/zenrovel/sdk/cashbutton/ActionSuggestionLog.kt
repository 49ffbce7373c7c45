/*
 * Supplies a fixed log message for the actionSuggestion step when invoked.
 */
package com.zenrovel.sdk.cashbutton

internal object ActionSuggestionLog : () -> String {
    override fun invoke(): String {
        return "ZenrovelSDK -> actionSuggestion"
    }
}
