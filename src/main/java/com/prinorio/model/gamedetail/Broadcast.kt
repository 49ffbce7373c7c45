/*
 * Wraps a nullable list of TvLive entries and exposes the first entry's url, channel and button as
 * the floating values.
 */
package com.prinorio.model.gamedetail

import java.util.ArrayList

data class Broadcast(
    val url: ArrayList<TvLive>? = null
)  {
    fun hasBroadcast(): Boolean {
        val url = url ?: return false
        return url.size > 0
    }

    /**
     * Each getter checks hasBroadcast first, so a null or empty list returns "" instead of failing
     * on get(0).
     */
    fun getFloatingUrl(): String {
        if(hasBroadcast()) return url?.get(0)?.url?:""
        return ""
    }

    fun getFloatingChannel(): String {
        if(hasBroadcast()) return url?.get(0)?.channel?:""
        return ""
    }

    fun getFloatingImage(): String {
        if(hasBroadcast()) return url?.get(0)?.button?:""
        return ""
    }
}
