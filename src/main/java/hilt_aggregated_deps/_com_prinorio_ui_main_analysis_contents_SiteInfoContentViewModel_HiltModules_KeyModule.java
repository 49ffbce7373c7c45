/*
 * Lists SiteInfoContentViewModel_HiltModules.KeyModule for installation into
 * ActivityRetainedComponent, which Hilt picks up from this package when it aggregates modules.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.analysis.contents.SiteInfoContentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_analysis_contents_SiteInfoContentViewModel_HiltModules_KeyModule {
}
