/*
 * Marker class whose @AggregatedDeps annotation has Hilt install
 * IntroWithdrawalViewModel_HiltModules.KeyModule into ActivityRetainedComponent; its body stays
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.user.settings.withdraw.IntroWithdrawalViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_user_settings_withdraw_IntroWithdrawalViewModel_HiltModules_KeyModule {
}
