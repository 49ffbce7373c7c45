/*
 * Hilt reads this @AggregatedDeps record and adds AnalystActivity_GeneratedInjector as an entry
 * point of ActivityComponent while assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.analyst.AnalystActivity_GeneratedInjector"
)
public class _com_prinorio_ui_analyst_AnalystActivity_GeneratedInjector {
}
