/*
 * Hilt reads this @AggregatedDeps record and installs AppModule into SingletonComponent, making
 * its bindings application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.prinorio.di.AppModule"
)
public class _com_prinorio_di_AppModule {
}
