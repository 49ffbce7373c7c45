/*
 * Tells Hilt to install FriendSendViewModel_HiltModules.KeyModule into ActivityRetainedComponent,
 * while the matching BindsModule goes into ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.friend.FriendSendViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_friend_FriendSendViewModel_HiltModules_KeyModule {
}
