/*
 * Marker whose annotation has Hilt install MyPickShareViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent when it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.myPickShare.MyPickShareViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_myPickShare_MyPickShareViewModel_HiltModules_KeyModule {
}
