/*
 * Empty marker class; its @AggregatedDeps annotation makes Hilt add the named fragment injector
 * entry point to FragmentComponent when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.main.analysis.contents.MatchAnalysisContentFragment_GeneratedInjector"
)
public class _com_prinorio_ui_main_analysis_contents_MatchAnalysisContentFragment_GeneratedInjector {
}
