/*
 * Marker whose annotation has Hilt install MyFragmentViewModel_HiltModules.BindsModule into
 * ViewModelComponent during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.my.MyFragmentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_my_MyFragmentViewModel_HiltModules_BindsModule {
}
