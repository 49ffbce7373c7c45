/*
 * Hilt reads this @AggregatedDeps record and installs RoomModule into SingletonComponent, making
 * its bindings application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.prinorio.room.RoomModule"
)
public class _com_prinorio_room_RoomModule {
}
