/*
 * Hilt reads this @AggregatedDeps record and installs
 * AnalystMatchAnalysisContentViewModel_HiltModules.BindsModule into ViewModelComponent, the
 * component Hilt creates for each of its ViewModels.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.analyst.AnalystMatchAnalysisContentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_analyst_AnalystMatchAnalysisContentViewModel_HiltModules_BindsModule {
}
