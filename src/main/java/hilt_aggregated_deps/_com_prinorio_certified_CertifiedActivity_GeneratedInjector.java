/*
 * Hilt reads this @AggregatedDeps record and adds CertifiedActivity_GeneratedInjector as an entry
 * point of ActivityComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.certified.CertifiedActivity_GeneratedInjector"
)
public class _com_prinorio_certified_CertifiedActivity_GeneratedInjector {
}
