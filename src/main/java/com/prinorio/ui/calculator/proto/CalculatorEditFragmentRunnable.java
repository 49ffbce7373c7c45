/*
 * Runs one of three CalculatorEditFragment actions as a Runnable. Selectors 0 and 1 pick
 * measureHeaderHeight and runCheckList, and any other value falls through to onCheckListReady.
 */
package com.prinorio.ui.calculator.proto;

public final class CalculatorEditFragmentRunnable implements Runnable {
	public final CalculatorEditFragment fragment;
	public final int selector;

	public CalculatorEditFragmentRunnable(CalculatorEditFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		switch (selector) {
			case 0: CalculatorEditFragment.measureHeaderHeight(fragment); return;
			case 1: CalculatorEditFragment.runCheckList(fragment); return;
		}
		CalculatorEditFragment.onCheckListReady(fragment);
	}
}
