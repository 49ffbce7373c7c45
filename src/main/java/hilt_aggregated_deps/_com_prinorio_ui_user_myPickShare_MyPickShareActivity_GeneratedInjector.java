/*
 * Marker whose annotation registers MyPickShareActivity_GeneratedInjector as an ActivityComponent
 * entry point, which Hilt uses to inject that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.user.myPickShare.MyPickShareActivity_GeneratedInjector"
)
public class _com_prinorio_ui_user_myPickShare_MyPickShareActivity_GeneratedInjector {
}
