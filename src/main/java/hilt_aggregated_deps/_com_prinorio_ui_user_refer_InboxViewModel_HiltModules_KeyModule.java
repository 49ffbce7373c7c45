/*
 * Marker whose annotation has Hilt install InboxViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.refer.InboxViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_refer_InboxViewModel_HiltModules_KeyModule {
}
