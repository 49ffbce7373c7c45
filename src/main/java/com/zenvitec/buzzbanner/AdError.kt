/*
 * Ad failure that keeps its message; isNoAdError looks for the substring "no-ad" in it.
 */
package com.zenvitec.buzzbanner

class AdError (val errorMessage: String): Exception(errorMessage) {
    fun isNoAdError(): Boolean = errorMessage.contains("no-ad")

    companion object
}
