/*
 * Wraps one of six static CalculatorEditActivity handlers as a Kotlin Function1. The selector set
 * at construction picks the handler, and the stored activity is passed to it as the first
 * argument.
 */
package com.prinorio.ui.calculator.proto;

import kotlin.jvm.functions.Function1;

public final class CalculatorEditActivityInvoker implements Function1 {
	public final CalculatorEditActivity activity;
	public final int selector;

	public CalculatorEditActivityInvoker(CalculatorEditActivity activity, int selector) {
		this.selector = selector;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object arg) {
		// Selectors 0 to 4 each pick a fixed handler, and any other value goes to
		// showGameSaleDate. The argument is cast to the type that handler expects, so a value of
		// the wrong type throws ClassCastException.
		switch (selector) {
			case 0: return CalculatorEditActivity.formatBettingPrice(activity, (String) arg);
			case 1: return CalculatorEditActivity.showGameCount(activity, (Integer) arg);
			case 2: return CalculatorEditActivity.showEstimatedRate(activity, (Double) arg);
			case 3: return CalculatorEditActivity.showHitPercent(activity, (Long) arg);
			case 4: return CalculatorEditActivity.showHitPrice(activity, (Long) arg);
			default: return CalculatorEditActivity.showGameSaleDate(activity, (String) arg);
		}
	}
}
