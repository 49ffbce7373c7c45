/*
 * Registers PickWritingActivity_GeneratedInjector as an entry point that Hilt installs into
 * ActivityComponent during dependency aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.main.freepick.pickshare.PickWritingActivity_GeneratedInjector"
)
public class _com_prinorio_ui_main_freepick_pickshare_PickWritingActivity_GeneratedInjector {
}
