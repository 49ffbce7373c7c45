package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {
    fun contains(str: String): Boolean = url.contains(str)
    /**
     * Plain concatenation with no separator added, so "a" plus "/b" gives "a/b".
     */
    fun relativeUrl(str: String): ServerUrl = ServerUrl(this.url + str)
}
