/*
 * Registers ChattingFragment_GeneratedInjector with Hilt as an entry point of FragmentComponent;
 * the empty class exists only to carry that annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.prinorio.ui.user.message.chatting.ChattingFragment_GeneratedInjector"
)
public class _com_prinorio_ui_user_message_chatting_ChattingFragment_GeneratedInjector {
}
