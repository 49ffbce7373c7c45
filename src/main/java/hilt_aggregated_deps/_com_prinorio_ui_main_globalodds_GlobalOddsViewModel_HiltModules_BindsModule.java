/*
 * Lists GlobalOddsViewModel_HiltModules.BindsModule for installation into ViewModelComponent when
 * Hilt aggregates the modules in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.main.globalodds.GlobalOddsViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_main_globalodds_GlobalOddsViewModel_HiltModules_BindsModule {
}
