/*
 * Registers PreviewRecommendTotoFragment_GeneratedInjector with Hilt as an entry point of
 * FragmentComponent; the empty class exists only to carry that annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.preview.detail.PreviewRecommendTotoFragment_GeneratedInjector"
)
public class _com_prinorio_ui_preview_detail_PreviewRecommendTotoFragment_GeneratedInjector {
}
