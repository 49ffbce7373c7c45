/*
 * Marker whose annotation has Hilt install PasswordChangeViewModel_HiltModules.KeyModule into
 * ActivityRetainedComponent when it aggregates dependencies.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.password.PasswordChangeViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_password_PasswordChangeViewModel_HiltModules_KeyModule {
}
