/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named KeyModule into
 * ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.etc.WalletHistoryViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_etc_WalletHistoryViewModel_HiltModules_KeyModule {
}
