/*
 * Marker class whose @AggregatedDeps annotation has Hilt install
 * WithdrawalInformationViewModel_HiltModules.BindsModule into ViewModelComponent; its body stays
 * empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.prinorio.ui.user.settings.withdraw.WithdrawalInformationViewModel_HiltModules.BindsModule"
)
public class _com_prinorio_ui_user_settings_withdraw_WithdrawalInformationViewModel_HiltModules_BindsModule {
}
