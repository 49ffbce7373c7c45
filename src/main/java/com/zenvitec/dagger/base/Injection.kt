/*
 * Process-wide string-keyed map; ConcurrentHashMap allows concurrent access and rejects null keys
 * and values.
 */
package com.zenvitec.dagger.base

import java.util.concurrent.ConcurrentHashMap

object Injection {
    val providerMap: MutableMap<String, Any> = ConcurrentHashMap()
}
