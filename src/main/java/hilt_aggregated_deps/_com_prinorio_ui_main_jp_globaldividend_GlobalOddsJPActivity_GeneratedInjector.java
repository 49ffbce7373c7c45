/*
 * Registers GlobalOddsJPActivity_GeneratedInjector as an entry point that Hilt installs into
 * ActivityComponent while it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPActivity_GeneratedInjector"
)
public class _com_prinorio_ui_main_jp_globaldividend_GlobalOddsJPActivity_GeneratedInjector {
}
