/*
 * Makes an ExtauthProviderManager from a context and a Lifecycle.
 */
package com.zenvitec.buzzad.benefit.presentation.extauth

import android.content.Context
import androidx.lifecycle.Lifecycle

interface ExtauthProviderManagerFactory {
    fun getProviderManager(context: Context, lifecycle: Lifecycle): ExtauthProviderManager
}
