/*
 * Hilt reads this @AggregatedDeps record and installs
 * TotoCalculatorFragmentViewModel_HiltModules.KeyModule into ActivityRetainedComponent, which
 * outlives configuration changes of its activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.calculator.toto.TotoCalculatorFragmentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_calculator_toto_TotoCalculatorFragmentViewModel_HiltModules_KeyModule {
}
