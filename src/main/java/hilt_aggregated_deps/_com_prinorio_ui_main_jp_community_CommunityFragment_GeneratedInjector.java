/*
 * Registers CommunityFragment_GeneratedInjector as an entry point that Hilt installs into
 * FragmentComponent while it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.main.jp.community.CommunityFragment_GeneratedInjector"
)
public class _com_prinorio_ui_main_jp_community_CommunityFragment_GeneratedInjector {
}
