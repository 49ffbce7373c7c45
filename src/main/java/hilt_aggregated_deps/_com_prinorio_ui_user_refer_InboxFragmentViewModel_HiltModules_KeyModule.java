/*
 * Marker whose annotation has Hilt install InboxFragmentViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent when it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.refer.InboxFragmentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_refer_InboxFragmentViewModel_HiltModules_KeyModule {
}
