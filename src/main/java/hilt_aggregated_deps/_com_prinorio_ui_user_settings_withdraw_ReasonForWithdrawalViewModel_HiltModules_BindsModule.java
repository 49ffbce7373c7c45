/*
 * Marker class whose @AggregatedDeps annotation has Hilt install
 * ReasonForWithdrawalViewModel_HiltModules.BindsModule into ViewModelComponent; its body stays
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_settings_withdraw_ReasonForWithdrawalViewModel_HiltModules_BindsModule {
}
