/*
 * Describes per-user request data: demographics, locale, identifiers, custom key-value parameters,
 * cookies and consent flags. It also offers clear operations for custom parameters and cookies,
 * and buildUpon for a builder.
 */
package com.naver.gfpsdk.properties

import com.naver.ads.util.UserAgentFactory
import com.naver.gfpsdk.GenderType
import com.naver.gfpsdk.UserPropertiesBuilder

/**
 * @suppress
 */
interface UserProperties {
    fun clearCustomParameter()
    val abt: String?
    val contentId: String?
    val country: String?
    val customParameter: Map<String, String>
    val gender: GenderType?
    val language: String?
    val userAgentFactory: UserAgentFactory
    val yob: Int?
    val id: String?
    val cookies: Map<String, String>
    val cookieString: String?
    fun clearCookies()
    /**
     * Nullable Booleans let an absent consent tag be told apart from an explicit false.
     */
    val tagForUnderAgeOfConsent: Boolean?
    val tagForChildDirectedTreatment: Boolean?
    fun buildUpon(): UserPropertiesBuilder
}
