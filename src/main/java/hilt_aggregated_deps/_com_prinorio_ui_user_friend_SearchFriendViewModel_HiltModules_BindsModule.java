/*
 * Tells Hilt to install SearchFriendViewModel_HiltModules.BindsModule into ViewModelComponent; the
 * class body stays empty because only the annotation is read.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.friend.SearchFriendViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_friend_SearchFriendViewModel_HiltModules_BindsModule {
}
