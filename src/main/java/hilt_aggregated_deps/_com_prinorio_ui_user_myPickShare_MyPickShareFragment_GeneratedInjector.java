/*
 * Marker whose annotation registers MyPickShareFragment_GeneratedInjector as a FragmentComponent
 * entry point, which Hilt uses to inject that fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.user.myPickShare.MyPickShareFragment_GeneratedInjector"
)
public class _com_prinorio_ui_user_myPickShare_MyPickShareFragment_GeneratedInjector {
}
