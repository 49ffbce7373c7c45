/*
 * Maps each tracker type to a list of trackers, keeping every entry in the LinkedHashMap held by
 * the public container field, so keys iterate in the order they were first added. The MutableMap
 * overrides pass straight through to helper methods such as count, keys, entries, hasList and
 * removeKey, which call that map. addTracker and addAllTrackers store a new list for a missing key
 * before appending, so the list they return is the one held in the map. withPostfix rewrites the
 * lists of this same object rather than building a new container.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.internal.EventTracker.EventTrackerType

class EventTrackerContainer : MutableMap<EventTrackerType, MutableList<EventTracker>> {
    /**
     * entries, keys and values are live views of container, so removing through them removes
     * mappings from this container.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<EventTrackerType, MutableList<EventTracker>>>
        get() = entries()

    override val keys: MutableSet<EventTrackerType>
        get() = keys()

    override val size: Int
        get() = count()

    override val values: MutableCollection<MutableList<EventTracker>>
        get() = valueLists()

    /**
     * The only storage for this map; because it is public, changes made to it directly are seen
     * through every map method here.
     */
    public val container: MutableMap<EventTrackerType, MutableList<EventTracker>> = LinkedHashMap()


    public fun hasKey(key: EventTrackerType): Boolean = container.containsKey(key)

    public fun getTrackers(key: EventTrackerType): MutableList<EventTracker>? = container[key]

    public fun count(): Int = container.size

    public override fun containsKey(key: EventTrackerType): Boolean = hasKey(key)

    public override fun containsValue(value: MutableList<EventTracker>): Boolean {
        return hasList(value)
    }

    public override fun get(key: EventTrackerType): MutableList<EventTracker>? {
        return getTrackers(key)
    }

    public override fun remove(key: EventTrackerType): MutableList<EventTracker>? = removeKey(key)

    public override fun put(key: EventTrackerType, value: MutableList<EventTracker>): MutableList<EventTracker>? = container.put(key, value)

    public override fun putAll(from: Map<out EventTrackerType, MutableList<EventTracker>>) = container.putAll(from)

    public override fun clear() = container.clear()

    public override fun isEmpty(): Boolean = container.isEmpty()

    public fun valueLists(): MutableCollection<MutableList<EventTracker>> = container.values

    public fun keys(): MutableSet<EventTrackerType> = container.keys


    public fun entries(): MutableSet<MutableMap.MutableEntry<EventTrackerType, MutableList<EventTracker>>> = container.entries

    public fun hasList(value: MutableList<EventTracker>): Boolean = container.containsValue(value)

    public fun removeKey(key: EventTrackerType): MutableList<EventTracker>? = container.remove(key)

    /**
     * Returns null without touching the map when o is not an EventTrackerType.
     */
    public fun removeObject(o: Any?): MutableList<EventTracker>? {
        return (o as? EventTrackerType)?.let { removeKey(it) }
    }

    /**
     * Like removeObject, a non-EventTrackerType argument gives null rather than an error.
     */
    public fun findTrackers(o: Any?): MutableList<EventTracker>? {
        return (o as? EventTrackerType)?.let { getTrackers(it) }
    }

    /**
     * For a missing key the fresh empty list is not stored, so adding to it later never reaches
     * the map.
     */
    public fun getTrackersOrEmpty(key: EventTrackerType): List<EventTracker> = get(key) ?: mutableListOf()

    /**
     * Changes this container in place and returns it. Only NonProgressEventTracker entries are
     * copied with fired reset and the postfix set; other trackers stay the same instances. Putting
     * a value for an existing key while iterating entries adds no mapping.
     */
    public fun withPostfix(postfix: String): EventTrackerContainer = apply {
        entries.forEach { (key, value) ->
            put(key,
                value.map { event ->
                    when (event) {
                        is NonProgressEventTracker -> event.copy(fired = false, postfixPath = postfix)
                        else -> event
                    }
                }.toMutableList()
            )
        }
    }

    public fun addTracker(key: EventTrackerType, eventTracker: EventTracker): MutableList<EventTracker> {
        // Storing the new list before add means the tracker appended next is already visible
        // through get(key).
        val trackers = this[key] ?: mutableListOf<EventTracker>().also { this[key] = it }
        trackers.add(eventTracker)
        return trackers
    }

    public fun addAllTrackers(key: EventTrackerType, eventTrackers: List<EventTracker>): MutableList<EventTracker> {
        // With an empty eventTrackers and a missing key, the key still ends up mapped to an empty
        // list.
        val trackers = this[key] ?: mutableListOf<EventTracker>().also { this[key] = it }
        trackers.addAll(eventTrackers)
        return trackers
    }
}
