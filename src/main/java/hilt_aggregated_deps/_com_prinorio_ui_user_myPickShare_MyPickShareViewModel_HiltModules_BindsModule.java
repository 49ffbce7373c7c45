/*
 * Marker whose annotation has Hilt install MyPickShareViewModel_HiltModules.BindsModule into
 * ViewModelComponent when it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.myPickShare.MyPickShareViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_myPickShare_MyPickShareViewModel_HiltModules_BindsModule {
}
