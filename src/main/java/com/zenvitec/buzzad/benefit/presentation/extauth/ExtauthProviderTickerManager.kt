package com.zenvitec.buzzad.benefit.presentation.extauth

/** The message an external login provider shows in an ad's ticker, and what a click on it does. */
interface ExtauthProviderTickerManager {
    val externalAuthMessage: String?
    fun shouldShowTickerMessage(): Boolean
    fun onClicked()
}
