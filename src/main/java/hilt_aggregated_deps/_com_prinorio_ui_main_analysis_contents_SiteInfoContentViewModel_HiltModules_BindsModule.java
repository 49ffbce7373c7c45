/*
 * Lists SiteInfoContentViewModel_HiltModules.BindsModule for installation into Hilt's
 * ViewModelComponent, which Hilt reads from this package during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.main.analysis.contents.SiteInfoContentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_main_analysis_contents_SiteInfoContentViewModel_HiltModules_BindsModule {
}
