/*
 * Wraps one of four no-argument CalculatorEditActivity actions as a Kotlin Function0, and the
 * selector fixed at construction picks which one invoke runs.
 */
package com.prinorio.ui.calculator.proto;

import kotlin.jvm.functions.Function0;

public final class CalculatorEditActivitySupplier implements Function0 {
	public final CalculatorEditActivity activity;
	public final int selector;

	public CalculatorEditActivitySupplier(CalculatorEditActivity activity, int selector) {
		this.selector = selector;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return CalculatorEditActivity.inflateBinding(activity);
			case 1: return CalculatorEditActivity.enableListUpdate(activity);
			case 2: return CalculatorEditActivity.enableListUpdateOnCheck(activity);
		}
		// Reached for any selector other than 0, 1 or 2. This action is a static method of a
		// separate class rather than of CalculatorEditActivity.
		return CalculatorEditActivity$initSwitch$1.disableListUpdate(activity);
	}
}
