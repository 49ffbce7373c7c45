/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named BindsModule into
 * ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.detail.GameMainViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_detail_GameMainViewModel_HiltModules_BindsModule {
}
