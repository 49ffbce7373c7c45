/*
 * Lists SportsLotteryViewModel_HiltModules.KeyModule for installation into
 * ActivityRetainedComponent when Hilt aggregates the modules declared in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.main.jp.sportslottery.SportsLotteryViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_main_jp_sportslottery_SportsLotteryViewModel_HiltModules_KeyModule {
}
