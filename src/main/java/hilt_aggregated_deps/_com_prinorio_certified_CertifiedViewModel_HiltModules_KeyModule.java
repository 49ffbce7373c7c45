/*
 * Hilt reads this @AggregatedDeps record and installs CertifiedViewModel_HiltModules.KeyModule
 * into ActivityRetainedComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.certified.CertifiedViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_certified_CertifiedViewModel_HiltModules_KeyModule {
}
