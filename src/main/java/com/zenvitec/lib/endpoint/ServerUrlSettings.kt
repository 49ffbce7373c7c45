/*
 * Keeps the server address for each ServerDomain and resolves it on every get. A domain overridden
 * through set is returned exactly as stored. Any other domain takes its default path under the
 * base given by the zenvitec.server.url property, when that property is set.
 */
package com.zenvitec.lib.endpoint

import androidx.annotation.RestrictTo

object ServerUrlSettings {
    /**
     * Default address for each domain; set writes into this map, replacing the default for that
     * domain.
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
     * The system property zenvitec.server.url, when set, replaces the scheme and host of every
     * default address; the paths stay.
     */
    private fun resolve(domain: ServerDomain): ServerUrl {
        val url = serverUrls.getValue(domain)
        val base = System.getProperty("zenvitec.server.url")
        // Domains listed by set skip the property, so an explicit set always wins over the global
        // override.
        if (base == null || domain in replaced) return url
        return ServerUrl(base.trimEnd('/') + java.net.URI(url.url).rawPath.orEmpty())
    }

    /**
     * Records which domains were overwritten through set; resolve reads it to decide whether the
     * property applies.
     */
    private val replaced = mutableSetOf<ServerDomain>()

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun get(domain: ServerDomain): ServerUrl = resolve(domain)

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun get(domain: ServerDomain, relativeUrl: String): ServerUrl = resolve(domain).relativeUrl(relativeUrl)

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun set(domain: ServerDomain, url: ServerUrl) {
        serverUrls[domain] = url
        // Marking the domain means later gets return this URL exactly as given, even while the
        // system property is set.
        replaced.add(domain)
    }
}
