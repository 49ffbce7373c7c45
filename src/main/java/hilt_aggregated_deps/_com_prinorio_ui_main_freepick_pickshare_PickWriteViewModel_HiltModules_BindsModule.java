/*
 * Lists PickWriteViewModel_HiltModules.BindsModule for installation into ViewModelComponent when
 * Hilt aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_main_freepick_pickshare_PickWriteViewModel_HiltModules_BindsModule {
}
