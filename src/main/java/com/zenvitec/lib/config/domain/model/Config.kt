/*
 * Read-only map lookup of string values by key, null if absent.
 */
package com.zenvitec.lib.config.domain.model

class Config (
    private val entities: Map<String, String>
) {
    fun getValue(key: String): String? {
        return entities[key]
    }
}
