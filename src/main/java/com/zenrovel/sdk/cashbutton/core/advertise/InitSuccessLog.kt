/*
 * Builds the text logged after AdPopcornSSP init succeeds; trimIndent strips the shared
 * indentation, so the appKey line keeps its leading pipe.
 */
package com.zenrovel.sdk.cashbutton.core.advertise

import com.zenrovel.sdk.cashbutton.core.AppConstants

internal object InitSuccessLog : () -> String {
    override fun invoke(): String = """
                        ADNetworkInitializer -> initialize 'AdPopcornSSP init success' {
                        |   appKey: ${AppConstants.Setting.Advertise.network.igaWorks.appKey}
                        }
                        """.trimIndent()
}
