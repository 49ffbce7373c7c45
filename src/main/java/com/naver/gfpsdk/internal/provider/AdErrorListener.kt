/*
 * Callback interface through which a GfpError reported for an ad is delivered.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.GfpError

interface AdErrorListener {
    fun onAdError(error: GfpError)
}
