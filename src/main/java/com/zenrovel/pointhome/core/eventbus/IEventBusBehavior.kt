package com.zenrovel.pointhome.core.eventbus

import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries the page's requests from the bridge to the presenter that shows ads and screens.
 */
internal interface IEventBusBehavior<T> {
    val events: SharedFlow<T>

    suspend fun invokeEvent(event: T)
}
