/*
 * Marker whose annotation has Hilt install InboxFragmentViewModel_HiltModules.BindsModule into
 * ViewModelComponent when it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.refer.InboxFragmentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_refer_InboxFragmentViewModel_HiltModules_BindsModule {
}
