/*
 * Lists SearchChatUserBottomSheetViewModel_HiltModules.KeyModule so that Hilt installs it into
 * ActivityRetainedComponent when it aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheetViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_popup_bottomsheet_SearchChatUserBottomSheetViewModel_HiltModules_KeyModule {
}
