/*
 * Marker whose annotation registers RecentReplyActivity_GeneratedInjector as an ActivityComponent
 * entry point, used to inject that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.prinorio.ui.user.reply.RecentReplyActivity_GeneratedInjector"
)
public class _com_prinorio_ui_user_reply_RecentReplyActivity_GeneratedInjector {
}
