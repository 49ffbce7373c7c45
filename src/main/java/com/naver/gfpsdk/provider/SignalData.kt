/*
 * Pairs an Android context with a provider's initialization data as one immutable value.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import com.naver.gfpsdk.internal.InitializationResponse

internal data class SignalData(
    val context: Context,
    val provider: InitializationResponse.Provider,
)
