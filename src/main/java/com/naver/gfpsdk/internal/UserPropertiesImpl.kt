/*
 * Keeps fixed user fields and two concurrent maps, custom parameters and cookies, which can be
 * cleared after creation. The getters return snapshot copies of the maps. Callers can't change the
 * stored maps through them, and a later clear leaves a copy already taken unchanged. The
 * constructor is private, so create is the way to build one, with null or an empty map for
 * anything left out. buildUpon passes the current values to a builder.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.Nas
import com.naver.ads.util.UserAgentFactory
import com.naver.gfpsdk.GenderType
import com.naver.gfpsdk.UserPropertiesBuilder
import com.naver.gfpsdk.properties.UserProperties
import java.util.concurrent.ConcurrentHashMap

/**
 * What the publisher tells about the user, sent with each ad request.
 */
internal class UserPropertiesImpl private constructor(
    override val id: String?,
    override val gender: GenderType?,
    override val yob: Int?,
    override val country: String?,
    override val language: String?,
    customParameter: Map<String, String>,
    override val tagForChildDirectedTreatment: Boolean?,
    override val tagForUnderAgeOfConsent: Boolean?,
    override val contentId: String?,
) : UserProperties {

    /**
     * Copies the given map, so later changes to the caller's map don't reach these properties.
     */
    private val customParameters = ConcurrentHashMap(customParameter)
    private val cookieMap = ConcurrentHashMap<String, String>()

    override val abt: String? = null

    override val customParameter: Map<String, String>
        get() = customParameters.toMap()

    /**
     * The factory asks Nas for the user agent each time it is invoked, rather than storing one.
     */
    override val userAgentFactory: UserAgentFactory = UserAgentFactory { Nas.getUserAgent() }

    override val cookies: Map<String, String>
        get() = cookieMap.toMap()

    /**
     * Joins cookies as key=value pairs with "; " in the map's iteration order, for example a=1 and
     * b=2 give "a=1; b=2". No cookies give null, not an empty string.
     */
    override val cookieString: String?
        get() = cookieMap.entries.joinToString("; ") { "${it.key}=${it.value}" }.ifEmpty { null }

    override fun clearCustomParameter() = customParameters.clear()

    override fun clearCookies() = cookieMap.clear()

    override fun buildUpon(): UserPropertiesBuilder = UserPropertiesBuilder(this)

    companion object {
        @JvmStatic
        fun create(
            id: String? = null,
            gender: GenderType? = null,
            yob: Int? = null,
            country: String? = null,
            language: String? = null,
            customParameter: Map<String, String> = emptyMap(),
            tagForChildDirectedTreatment: Boolean? = null,
            tagForUnderAgeOfConsent: Boolean? = null,
            contentId: String? = null,
        ): UserProperties = UserPropertiesImpl(
            id, gender, yob, country, language, customParameter,
            tagForChildDirectedTreatment, tagForUnderAgeOfConsent, contentId
        )
    }
}
