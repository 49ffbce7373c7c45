/*
 * Unlike the other di modules here, RepositoriesModule goes into ViewModelComponent, so its
 * bindings exist only inside that component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.di.RepositoriesModule"
)
public class _com_prinorio_di_RepositoriesModule {
}
