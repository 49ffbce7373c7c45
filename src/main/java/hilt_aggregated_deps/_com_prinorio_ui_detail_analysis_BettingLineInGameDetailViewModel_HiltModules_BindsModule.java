/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named BindsModule into
 * ViewModelComponent when it assembles its components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.detail.analysis.BettingLineInGameDetailViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_detail_analysis_BettingLineInGameDetailViewModel_HiltModules_BindsModule {
}
