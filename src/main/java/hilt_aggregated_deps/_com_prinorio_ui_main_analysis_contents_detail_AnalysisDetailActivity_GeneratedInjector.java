/*
 * Registers AnalysisDetailActivity_GeneratedInjector as an entry point that Hilt installs into
 * ActivityComponent when it aggregates the dependencies listed in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailActivity_GeneratedInjector"
)
public class _com_prinorio_ui_main_analysis_contents_detail_AnalysisDetailActivity_GeneratedInjector {
}
