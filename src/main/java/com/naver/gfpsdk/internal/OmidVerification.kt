/*
 * Holds one OMID verification entry: vendor key, verification parameters and the script URL,
 * parsed once at construction.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidParameterException

@RestrictTo(LIBRARY_GROUP)
class OmidVerification(
    val vendorKey: String,
    val verificationParameters: String,
    mJavaScriptResourceUrl: String
) {
    /**
     * A malformed URL string makes construction throw InvalidParameterException, so no instance
     * exists without a parsed URL.
     */
    val javaScriptResourceUrl: URL = try {
        URL(mJavaScriptResourceUrl)
    } catch (e: MalformedURLException) {
        throw InvalidParameterException("Not ready to read omid verification script - " + e.message)
    }
}
