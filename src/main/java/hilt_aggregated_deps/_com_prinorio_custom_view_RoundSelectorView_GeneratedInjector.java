/*
 * Hilt reads this @AggregatedDeps record and adds RoundSelectorView_GeneratedInjector as an entry
 * point of ViewComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.prinorio.custom.view.RoundSelectorView_GeneratedInjector"
)
public class _com_prinorio_custom_view_RoundSelectorView_GeneratedInjector {
}
