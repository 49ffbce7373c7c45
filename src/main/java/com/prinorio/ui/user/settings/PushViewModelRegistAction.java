/*
 * Bundles a boolean flag, a PushViewModel and a case id into a Kotlin Function1 that forwards a
 * PushConfigRegistModel to one of ten static handlers on the view model. The flag is fixed at
 * construction and passed as the first argument to whichever handler the id selects. One
 * constructor call therefore fixes both the handler and the flag value it receives.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.model.pushconfig.PushConfigRegistModel;

import kotlin.jvm.functions.Function1;

public final class PushViewModelRegistAction implements Function1 {
    public final int caseId;
    /**
     * Set once in the constructor; the same value reaches the handler on every invoke.
     */
    public final boolean flag;
    public final PushViewModel viewModel;

    public PushViewModelRegistAction(boolean z, PushViewModel pushViewModel, int i) {
        this.caseId = i;
        this.flag = z;
        this.viewModel = pushViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 8 map to the first through ninth handlers in order; any other id, such as 9 or
        // -1, goes to onTenthConfigRegistered. Every branch casts the argument to
        // PushConfigRegistModel, so any other type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return PushViewModel.onFirstConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 1:
                return PushViewModel.onSecondConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 2:
                return PushViewModel.onThirdConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 3:
                return PushViewModel.onFourthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 4:
                return PushViewModel.onFifthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 5:
                return PushViewModel.onSixthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 6:
                return PushViewModel.onSeventhConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 7:
                return PushViewModel.onEighthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            case 8:
                return PushViewModel.onNinthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
            default:
                return PushViewModel.onTenthConfigRegistered(this.flag, this.viewModel, (PushConfigRegistModel) obj);
        }
    }
}
