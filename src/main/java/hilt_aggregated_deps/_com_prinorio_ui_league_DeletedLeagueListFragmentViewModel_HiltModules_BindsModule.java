/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named BindsModule into
 * ViewModelComponent when it assembles its components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.league.DeletedLeagueListFragmentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_league_DeletedLeagueListFragmentViewModel_HiltModules_BindsModule {
}
