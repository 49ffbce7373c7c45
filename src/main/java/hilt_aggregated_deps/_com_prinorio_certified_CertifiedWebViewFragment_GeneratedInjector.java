/*
 * Hilt reads this @AggregatedDeps record and adds CertifiedWebViewFragment_GeneratedInjector as an
 * entry point of FragmentComponent when it assembles the components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.certified.CertifiedWebViewFragment_GeneratedInjector"
)
public class _com_prinorio_certified_CertifiedWebViewFragment_GeneratedInjector {
}
