package com.zenvitec.lib.endpoint

import androidx.annotation.RestrictTo

object ServerUrlSettings {
    /**
     * Mutable so set() can point a domain elsewhere at runtime. BASE and BUZZSCREEN_BASE start
     * equal but are changed separately.
     */
    private val serverUrls = mutableMapOf<ServerDomain, ServerUrl>(
        ServerDomain.BASE to ServerUrl("https://screen.adnetwork.example"),
        ServerDomain.INQUIRY to ServerUrl("https://ad.adnetwork.example/offerwall/inquiry"),
        ServerDomain.AUTH to ServerUrl("https://auth.adnetwork.example"),
        ServerDomain.LOTTERY to ServerUrl("https://lotterysvc.adnetwork.example"),
        ServerDomain.OFFERWALL to ServerUrl("https://ad.adnetwork.example/offerwall"),
        ServerDomain.BOOSTER_API to ServerUrl("https://api.adnetwork.example/booster"),
        ServerDomain.BUZZSCREEN_BASE to ServerUrl("https://screen.adnetwork.example"),
    )

    /**
     * getValue throws NoSuchElementException for a domain with no entry.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun get(domain: ServerDomain): ServerUrl = serverUrls.getValue(domain)

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun get(domain: ServerDomain, relativeUrl: String): ServerUrl = serverUrls.getValue(domain).relativeUrl(relativeUrl)

    /**
     * Affects every later get() call; ServerUrl values already built keep the old base.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun set(domain: ServerDomain, url: ServerUrl) {
        serverUrls[domain] = url
    }
}
