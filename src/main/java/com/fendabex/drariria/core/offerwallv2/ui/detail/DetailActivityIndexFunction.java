/*
 * Wraps a later call to one of two static error-dismiss handlers on the detail activity as a
 * no-argument Kotlin function, keeping the index and activity until invoke. Kind 0 calls
 * onErrorDismiss, and any other kind calls onErrorDismissCode.
 */
package com.fendabex.drariria.core.offerwallv2.ui.detail;

import kotlin.jvm.functions.Function0;

public final class DetailActivityIndexFunction implements Function0 {
	public final int kind;
	public final int index;
	public final DraririaOfferwallDetailActivity activity;

	public DetailActivityIndexFunction(final int index, final DraririaOfferwallDetailActivity activity, final int kind) {
		this.kind = kind;
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return switch (kind) {
			case 0 -> DraririaOfferwallDetailActivity.onErrorDismiss(index, activity);
			default -> DraririaOfferwallDetailActivity.onErrorDismissCode(index, activity);
		};
	}
}
