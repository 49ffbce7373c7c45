/*
 * Tells Hilt to install PreviewRecommendTotoViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent, while the matching BindsModule goes into ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.preview.detail.PreviewRecommendTotoViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_preview_detail_PreviewRecommendTotoViewModel_HiltModules_KeyModule {
}
