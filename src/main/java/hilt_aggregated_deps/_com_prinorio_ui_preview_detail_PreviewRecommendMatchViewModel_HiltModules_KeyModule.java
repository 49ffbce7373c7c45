/*
 * Tells Hilt to install PreviewRecommendMatchViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent, while the matching BindsModule goes into ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.preview.detail.PreviewRecommendMatchViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_preview_detail_PreviewRecommendMatchViewModel_HiltModules_KeyModule {
}
