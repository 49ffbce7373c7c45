/*
 * Marker whose annotation registers UserHistoryFragment_GeneratedInjector as a FragmentComponent
 * entry point, used to inject that fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.user.otherUser.UserHistoryFragment_GeneratedInjector"
)
public class _com_prinorio_ui_user_otherUser_UserHistoryFragment_GeneratedInjector {
}
