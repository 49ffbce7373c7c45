/*
 * Wraps one of five static CalculatorEditFragment handlers as a Kotlin Function1. The selector
 * given at construction decides which handler invoke calls, with the fragment first and the cast
 * argument second.
 */
package com.prinorio.ui.calculator.proto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalculatorEditFragmentInvoker implements Function1 {
	public final CalculatorEditFragment fragment;
	public final int selector;

	public CalculatorEditFragmentInvoker(CalculatorEditFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object arg) {
		Object result;
		switch (selector) {
			case 0:
				result = CalculatorEditFragment.onAdapterRefresh(fragment, (Unit) arg);
				break;
			case 1:
				result = CalculatorEditFragment.onShowGameListChanged(fragment, (Boolean) arg);
				break;
			case 2:
				result = CalculatorEditFragment.onSaveResult(fragment, (Integer) arg);
				break;
			case 3:
				result = CalculatorEditFragment.onCheckDataLoaded(fragment, (List) arg);
				break;
			// Selectors outside 0 to 3 all land here, so the argument must then be a List or the
			// cast throws ClassCastException.
			default:
				result = CalculatorEditFragment.handleListUpdate(fragment, (List) arg);
		}

		return result;
	}
}
