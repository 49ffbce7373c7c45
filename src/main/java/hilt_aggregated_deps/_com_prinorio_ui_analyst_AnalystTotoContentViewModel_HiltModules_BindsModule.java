/*
 * Hilt reads this @AggregatedDeps record and installs
 * AnalystTotoContentViewModel_HiltModules.BindsModule into ViewModelComponent, the component
 * created for each Hilt ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.analyst.AnalystTotoContentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_analyst_AnalystTotoContentViewModel_HiltModules_BindsModule {
}
