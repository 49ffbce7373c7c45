/*
 * Lists SportsTotoViewModel_HiltModules.KeyModule for installation into ActivityRetainedComponent
 * when Hilt aggregates the modules in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.sportstoto.SportsTotoViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_sportstoto_SportsTotoViewModel_HiltModules_KeyModule {
}
