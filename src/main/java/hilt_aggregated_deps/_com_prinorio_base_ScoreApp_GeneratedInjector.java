/*
 * Hilt reads this @AggregatedDeps record and adds ScoreApp_GeneratedInjector as an entry point of
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.prinorio.base.ScoreApp_GeneratedInjector"
)
public class _com_prinorio_base_ScoreApp_GeneratedInjector {
}
