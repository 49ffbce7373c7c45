/*
 * Registers PreviewHistoryActivity_GeneratedInjector with Hilt as an entry point of
 * ActivityComponent; the empty class exists only to carry that annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.preview.history.PreviewHistoryActivity_GeneratedInjector"
)
public class _com_prinorio_ui_preview_history_PreviewHistoryActivity_GeneratedInjector {
}
