/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named BindsModule into
 * ViewModelComponent when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.globalodd.globalodds.RateInfoViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_globalodd_globalodds_RateInfoViewModel_HiltModules_BindsModule {
}
