/*
 * Makes an ExtauthProviderTickerManager for a given context.
 */
package com.zenvitec.buzzad.benefit.presentation.extauth

import android.content.Context

interface ExtauthProviderTickerManagerFactory {
    fun getProviderTickerManager(context: Context): ExtauthProviderTickerManager
}
