/*
 * Hilt reads this @AggregatedDeps record and installs
 * CalculatorEditViewModel_HiltModules.BindsModule into ViewModelComponent, the component created
 * for each Hilt ViewModel.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.calculator.proto.CalculatorEditViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_calculator_proto_CalculatorEditViewModel_HiltModules_BindsModule {
}
