/*
 * Lists LoungeViewModel_HiltModules.KeyModule for installation into ActivityRetainedComponent when
 * Hilt aggregates the modules in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.lounge.LoungeViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_lounge_LoungeViewModel_HiltModules_KeyModule {
}
