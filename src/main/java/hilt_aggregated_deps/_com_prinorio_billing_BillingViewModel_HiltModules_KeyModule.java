/*
 * Hilt reads this @AggregatedDeps record and installs BillingViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.billing.BillingViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_billing_BillingViewModel_HiltModules_KeyModule {
}
