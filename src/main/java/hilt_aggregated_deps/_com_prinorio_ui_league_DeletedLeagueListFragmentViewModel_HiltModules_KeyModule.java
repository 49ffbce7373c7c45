/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named KeyModule into
 * ActivityRetainedComponent when it assembles its components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.league.DeletedLeagueListFragmentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_league_DeletedLeagueListFragmentViewModel_HiltModules_KeyModule {
}
