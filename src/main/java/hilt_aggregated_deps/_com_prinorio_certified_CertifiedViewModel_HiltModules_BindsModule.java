/*
 * Hilt reads this @AggregatedDeps record and installs CertifiedViewModel_HiltModules.BindsModule
 * into ViewModelComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.certified.CertifiedViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_certified_CertifiedViewModel_HiltModules_BindsModule {
}
