/*
 * Supplies the main activity's close, retry and help click actions as a no-argument function. Kind
 * 0 calls onCloseClick, 1 calls onRetryClick, and every other value calls onHelpClick.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

import kotlin.jvm.functions.Function0;

public final class MainActivityThunk implements Function0 {
	public final int kind;
	public final DraririaOfferwallActivity activity;

	public MainActivityThunk(final DraririaOfferwallActivity activity, final int value) {
		kind = value;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return switch (kind) {
			case 0 -> DraririaOfferwallActivity.onCloseClick(activity);
			case 1 -> DraririaOfferwallActivity.onRetryClick(activity);
			default -> DraririaOfferwallActivity.onHelpClick(activity);
		};
	}
}
