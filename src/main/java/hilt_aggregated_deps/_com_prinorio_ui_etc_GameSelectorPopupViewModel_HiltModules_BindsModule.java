/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named BindsModule into
 * ViewModelComponent when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.etc.GameSelectorPopupViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_etc_GameSelectorPopupViewModel_HiltModules_BindsModule {
}
