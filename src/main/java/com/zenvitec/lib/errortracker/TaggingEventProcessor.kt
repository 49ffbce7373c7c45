/*
 * Holds key-value tags and writes them onto the scope each time an event or transaction is
 * processed, returning that item unchanged.
 */
package com.zenvitec.lib.errortracker

import io.sentry.a2
import io.sentry.f1
import io.sentry.l1
import io.sentry.n
import io.sentry.p
import io.sentry.protocol.v

internal class TaggingEventProcessor : n {
    /**
     * Later addTag calls with the same key overwrite the value, so at most one value is kept for
     * each key.
     */
    private lateinit var tags: HashMap<String, String>

    private fun setTagOnScope(key: String, value: String, scope: f1) {
        scope.h[key] = value
        // Observers are told about the tag only when scope sync is enabled; otherwise the tag is
        // written to the h map alone.
        if (scope.k.isEnableScopeSync) {
            val it = scope.k.scopeObservers.iterator()
            while (it.hasNext()) {
                it.next().a(key, value)
            }
        }
    }

    init {
        tags = HashMap()
    }

    private fun applyTags() {
        val it: MutableIterator<Map.Entry<String, String>> = tags.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val key = entry.key
            val value = entry.value
            // Each stored tag is written through setTagOnScope on the scope passed to the l1.b().m
            // callback, once for each tag on every processing call.
            l1.b().m { scope -> setTagOnScope(key, value, scope) }
        }
    }

    /**
     * Tags are applied while the item is processed, so a tag added afterwards affects only later
     * events.
     */
    override fun process(event: a2, hint: p): a2 {
        applyTags()
        return event
    }

    override fun process(transaction: v, hint: p): v {
        applyTags()
        return transaction
    }

    fun addTag(key: String, value: String) {
        tags[key] = value
    }
}
