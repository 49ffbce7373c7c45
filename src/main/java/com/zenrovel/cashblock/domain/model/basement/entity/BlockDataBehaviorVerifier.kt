/*
 * Builds authorization header values from credentials that subclasses supply, and subclasses also
 * implement the inspection, unauthorized and forbidden action hooks. The token type picks the
 * scheme: an empty string, a bearer token, or Basic credentials.
 */
package com.zenrovel.cashblock.domain.model.basement.entity

import android.util.Base64

import java.nio.charset.Charset

abstract class BlockDataBehaviorVerifier {

    abstract fun getToken(): String

    abstract fun getMetaData(): String

    abstract fun getAppId(): String

    abstract fun getAppSecret(): String

    abstract fun actionInspection()

    abstract fun actionUnauthorized()

    abstract fun actionForbidden()

    fun createAccessToken(blockTokenType: BlockTokenType): String {
        return when (blockTokenType) {
            BlockTokenType.NONE -> {
                ""
            }

            // The prefix comes from the enum value, so the result is lowercase "bearer " followed
            // by the token.
            BlockTokenType.BEARER -> {
                "${blockTokenType.value} ${getToken()}"
            }

            BlockTokenType.BASIC -> {
                // App id and secret are joined with a colon, UTF-8 encoded and Base64 encoded
                // without line breaks, then prefixed with "Basic ".
                val authToken = "${getAppId()}:${getAppSecret()}"
                String.format(
                    "Basic %s",
                    Base64.encodeToString(
                        authToken.toByteArray(charset = Charset.forName("UTF-8")),
                        Base64.NO_WRAP
                    )
                )
            }
        }
    }

}
