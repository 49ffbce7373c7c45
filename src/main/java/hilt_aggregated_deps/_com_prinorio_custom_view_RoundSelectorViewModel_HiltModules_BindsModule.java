/*
 * Hilt reads this @AggregatedDeps record and installs
 * RoundSelectorViewModel_HiltModules.BindsModule into ViewModelComponent, the component Hilt
 * creates for each of its ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.custom.view.RoundSelectorViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_custom_view_RoundSelectorViewModel_HiltModules_BindsModule {
}
