/*
 * Hilt reads this @AggregatedDeps record and installs AnalystViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.analyst.AnalystViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_analyst_AnalystViewModel_HiltModules_KeyModule {
}
