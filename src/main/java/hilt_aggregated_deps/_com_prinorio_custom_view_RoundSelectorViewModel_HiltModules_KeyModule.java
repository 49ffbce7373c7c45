/*
 * Hilt reads this @AggregatedDeps record and installs RoundSelectorViewModel_HiltModules.KeyModule
 * into ActivityRetainedComponent, which outlives configuration changes of its activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.custom.view.RoundSelectorViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_custom_view_RoundSelectorViewModel_HiltModules_KeyModule {
}
