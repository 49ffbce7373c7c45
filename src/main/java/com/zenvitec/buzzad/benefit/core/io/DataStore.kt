/*
 * Key-value storage: plain keys through get, set and delete, and typed records through find and
 * save, keyed by type and id.
 */
package com.zenvitec.buzzad.benefit.core.io

import kotlin.reflect.KClass

interface DataStore {
    fun <T> get(key: String, type: Class<T>): T?
    fun set(key: String, value: Any?)
    fun delete(key: String)
    fun <T : Any> find(type: KClass<T>, id: String): T?
    fun save(id: String, value: Any)
}
