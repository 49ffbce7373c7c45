/*
 * Lists TotoContentViewModel_HiltModules.KeyModule for Hilt to install into
 * ActivityRetainedComponent when it aggregates the modules found in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.analysis.contents.TotoContentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_analysis_contents_TotoContentViewModel_HiltModules_KeyModule {
}
