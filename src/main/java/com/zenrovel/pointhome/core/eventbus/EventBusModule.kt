package com.zenrovel.pointhome.core.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object EventBusModule {

    /**
     * One bus per bridge. Without replay, an event sent while no presenter collects is dropped.
     */
    fun provideEventBusBehavior(): IEventBusBehavior<Event> = object : IEventBusBehavior<Event> {
        private val flow = MutableSharedFlow<Event>(extraBufferCapacity = 16)

        override val events: SharedFlow<Event> = flow.asSharedFlow()

        override suspend fun invokeEvent(event: Event) {
            flow.emit(event)
        }
    }
}
