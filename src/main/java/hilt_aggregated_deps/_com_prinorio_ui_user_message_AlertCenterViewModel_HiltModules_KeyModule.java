/*
 * Tells Hilt to install AlertCenterViewModel_HiltModules.KeyModule into ActivityRetainedComponent,
 * while the matching BindsModule goes into ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.message.AlertCenterViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_message_AlertCenterViewModel_HiltModules_KeyModule {
}
