/*
 * Lists VideoContentViewModel_HiltModules.KeyModule for installation into
 * ActivityRetainedComponent when Hilt aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_freepick_vcontents_VideoContentViewModel_HiltModules_KeyModule {
}
