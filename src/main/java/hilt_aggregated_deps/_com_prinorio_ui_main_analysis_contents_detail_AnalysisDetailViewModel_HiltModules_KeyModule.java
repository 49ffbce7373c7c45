/*
 * Lists AnalysisDetailViewModel_HiltModules.KeyModule so that Hilt installs it into
 * ActivityRetainedComponent when it aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_analysis_contents_detail_AnalysisDetailViewModel_HiltModules_KeyModule {
}
