/*
 * Wraps one of seven static CalculatorEditViewModel callbacks as a Kotlin Function1. The selector
 * chosen at construction fixes the target, and the stored view model is passed to it as the first
 * argument.
 */
package com.prinorio.ui.calculator.proto;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CalculatorEditViewModelInvoker implements Function1 {
	public final CalculatorEditViewModel viewModel;
	public final int selector;

	public CalculatorEditViewModelInvoker(CalculatorEditViewModel viewModel, int selector) {
		this.selector = selector;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object arg) {
		// Selectors 0, 2 and 5 expect a List. Selectors 1, 3 and 4, and any other value, expect a
		// Throwable. An argument of the other kind throws ClassCastException at the cast.
		switch (selector) {
			case 0: return CalculatorEditViewModel.postCalDataSingle(viewModel, (List) arg);
			case 1: return CalculatorEditViewModel.handleTotoListError(viewModel, (Throwable) arg);
			case 2: return CalculatorEditViewModel.postCalDataSingleTwo(viewModel, (List) arg);
			case 3: return CalculatorEditViewModel.postCalDataSingleTwoError(viewModel, (Throwable) arg);
			case 4: return CalculatorEditViewModel.postCalDataSingleError(viewModel, (Throwable) arg);
			case 5: return CalculatorEditViewModel.modifyCheckDataSucceeded(viewModel, (List) arg);
			default: return CalculatorEditViewModel.postModifyCheckFailure(viewModel, (Throwable) arg);
		}
	}
}
