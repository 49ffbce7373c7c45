/*
 * Empty marker class; its @AggregatedDeps annotation makes Hilt add the named fragment injector
 * entry point to FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.discussion.DiscussionFragment_GeneratedInjector"
)
public class _com_prinorio_ui_discussion_DiscussionFragment_GeneratedInjector {
}
