/*
 * Lists AnalysisDetailViewModel_HiltModules.BindsModule so that Hilt installs it into
 * ViewModelComponent when it aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_main_analysis_contents_detail_AnalysisDetailViewModel_HiltModules_BindsModule {
}
