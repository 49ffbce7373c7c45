/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named KeyModule into
 * ActivityRetainedComponent when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.analysis.contents.PreviewViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_analysis_contents_PreviewViewModel_HiltModules_KeyModule {
}
