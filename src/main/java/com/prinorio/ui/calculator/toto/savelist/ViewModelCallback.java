/*
 * Adapts a Kotlin one-argument function to the view model's load and delete result handlers. The
 * handler is chosen by the number given at construction, and its return value is passed back.
 */
package com.prinorio.ui.calculator.toto.savelist;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {
    public final int classId;
    public final TotoCalculatorSaveListFragmentViewModel viewModel;

    public ViewModelCallback(TotoCalculatorSaveListFragmentViewModel totoCalculatorSaveListFragmentViewModel, int i) {
        this.classId = i;
        this.viewModel = totoCalculatorSaveListFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 treats the argument as a delete Throwable and 1 as the loaded List. Any other value
        // treats it as a load Throwable. An argument of the wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return TotoCalculatorSaveListFragmentViewModel.handleDeleteError(this.viewModel, (Throwable) obj);
            case 1:
                return TotoCalculatorSaveListFragmentViewModel.handleLoadSuccess(this.viewModel, (List) obj);
            default:
                return TotoCalculatorSaveListFragmentViewModel.handleLoadError(this.viewModel, (Throwable) obj);
        }
    }
}
