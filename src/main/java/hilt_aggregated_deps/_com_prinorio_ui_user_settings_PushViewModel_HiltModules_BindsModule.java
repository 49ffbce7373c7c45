/*
 * Marker whose annotation has Hilt install PushViewModel_HiltModules.BindsModule into
 * ViewModelComponent during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.settings.PushViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_settings_PushViewModel_HiltModules_BindsModule {
}
