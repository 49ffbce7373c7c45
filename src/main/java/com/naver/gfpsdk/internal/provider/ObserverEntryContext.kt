/*
 * Observer context that fires its callback for a ViewGroupObserverEntry only when that entry is
 * not equal to the stored previous entry. It never reports itself as invalidated.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.visibility.AbstractViewObserverContext
import com.naver.ads.visibility.ViewObserverCallback

class ObserverEntryContext(
    callback: ViewObserverCallback<ViewGroupObserverEntry>,
) : AbstractViewObserverContext<ViewGroupObserverEntry>(callback) {
    private var lastObserverEntry = ViewGroupObserverEntry(0, emptyList())

    override fun reset(inBackground: Boolean) {
        super.reset(inBackground)
        // Resetting stores an empty entry (0, empty list), so any later entry that differs from it
        // fires again.
        oldObserverEntry = ViewGroupObserverEntry(0, emptyList())
    }

    override val isInvalidated: Boolean
        get() = false

    override var oldObserverEntry: ViewGroupObserverEntry
        get() = lastObserverEntry
        set(value) {
            lastObserverEntry = value
        }

    /**
     * Equality here uses ViewGroupObserverEntry.equals, so entries that are equal but not the same
     * object do not fire.
     */
    override fun internalCheck(observerEntry: ViewGroupObserverEntry) {
        if (observerEntry != oldObserverEntry) {
            fire(observerEntry)
        }
    }
}
