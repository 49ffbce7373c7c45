/*
 * Lists AiViewModel_HiltModules.KeyModule for installation into ActivityRetainedComponent when
 * Hilt aggregates the modules in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.freepick.ai.AiViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_freepick_ai_AiViewModel_HiltModules_KeyModule {
}
