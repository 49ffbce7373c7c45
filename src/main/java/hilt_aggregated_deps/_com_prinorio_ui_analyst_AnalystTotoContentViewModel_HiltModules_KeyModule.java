/*
 * Hilt reads this @AggregatedDeps record and installs
 * AnalystTotoContentViewModel_HiltModules.KeyModule into ActivityRetainedComponent, which survives
 * configuration changes of its activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.analyst.AnalystTotoContentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_analyst_AnalystTotoContentViewModel_HiltModules_KeyModule {
}
