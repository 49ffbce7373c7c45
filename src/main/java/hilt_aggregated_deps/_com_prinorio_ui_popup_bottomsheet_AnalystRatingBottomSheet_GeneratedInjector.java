/*
 * Registers AnalystRatingBottomSheet_GeneratedInjector as an entry point that Hilt installs into
 * FragmentComponent while it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.popup.bottomsheet.AnalystRatingBottomSheet_GeneratedInjector"
)
public class _com_prinorio_ui_popup_bottomsheet_AnalystRatingBottomSheet_GeneratedInjector {
}
