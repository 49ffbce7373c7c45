/*
 * Lists PickDetailViewModel_HiltModules.KeyModule for installation into ActivityRetainedComponent
 * when Hilt aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_freepick_pickshare_PickDetailViewModel_HiltModules_KeyModule {
}
