/*
 * Tells Hilt to install MessageCenterFragmentViewModel_HiltModules.BindsModule into
 * ViewModelComponent; the class body stays empty because only the annotation is read.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.message.MessageCenterFragmentViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_message_MessageCenterFragmentViewModel_HiltModules_BindsModule {
}
