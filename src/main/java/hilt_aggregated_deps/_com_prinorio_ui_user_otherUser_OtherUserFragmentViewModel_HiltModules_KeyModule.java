/*
 * Marker class whose @AggregatedDeps annotation has Hilt install
 * OtherUserFragmentViewModel_HiltModules.KeyModule into ActivityRetainedComponent; its body stays
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_otherUser_OtherUserFragmentViewModel_HiltModules_KeyModule {
}
