/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named KeyModule into
 * ActivityRetainedComponent when it assembles its components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.analysis.contents.BettingLineContentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_analysis_contents_BettingLineContentViewModel_HiltModules_KeyModule {
}
