/*
 * Marker whose annotation registers MyActivity_GeneratedInjector as an ActivityComponent entry
 * point for injecting that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.user.my.MyActivity_GeneratedInjector"
)
public class _com_prinorio_ui_user_my_MyActivity_GeneratedInjector {
}
