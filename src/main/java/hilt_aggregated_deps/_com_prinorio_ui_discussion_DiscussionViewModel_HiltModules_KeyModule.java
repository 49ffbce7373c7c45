/*
 * Empty marker class whose @AggregatedDeps annotation has Hilt install the named KeyModule into
 * ActivityRetainedComponent when assembling components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.discussion.DiscussionViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_discussion_DiscussionViewModel_HiltModules_KeyModule {
}
