/*
 * Lists BigViewModel_HiltModules.KeyModule for installation into ActivityRetainedComponent when
 * Hilt aggregates the modules in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.jp.sportslottery.BigViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_jp_sportslottery_BigViewModel_HiltModules_KeyModule {
}
