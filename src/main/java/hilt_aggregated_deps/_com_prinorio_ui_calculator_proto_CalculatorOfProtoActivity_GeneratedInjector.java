/*
 * Hilt reads this @AggregatedDeps record and adds CalculatorOfProtoActivity_GeneratedInjector as
 * an entry point of ActivityComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.calculator.proto.CalculatorOfProtoActivity_GeneratedInjector"
)
public class _com_prinorio_ui_calculator_proto_CalculatorOfProtoActivity_GeneratedInjector {
}
