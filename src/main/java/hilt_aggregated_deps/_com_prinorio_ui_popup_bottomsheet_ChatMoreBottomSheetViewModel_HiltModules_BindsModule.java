/*
 * Lists ChatMoreBottomSheetViewModel_HiltModules.BindsModule for installation into
 * ViewModelComponent when Hilt aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.popup.bottomsheet.ChatMoreBottomSheetViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_popup_bottomsheet_ChatMoreBottomSheetViewModel_HiltModules_BindsModule {
}
