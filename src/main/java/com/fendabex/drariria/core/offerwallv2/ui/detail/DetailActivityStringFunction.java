/*
 * Holds the detail activity and a text value until invoke, then hands them to the landing-URL
 * handler for kind 0 or to the action-URL handler for every other kind.
 */
package com.fendabex.drariria.core.offerwallv2.ui.detail;

import kotlin.jvm.functions.Function0;

public final class DetailActivityStringFunction implements Function0 {
	public final int kind;
	public final DraririaOfferwallDetailActivity activity;
	public final String text;

	public DetailActivityStringFunction(final DraririaOfferwallDetailActivity activity, final String value, final int kind) {
		this.kind = kind;
		this.activity = activity;
		text = value;
	}

	@Override
	public final Object invoke() {
		return switch (kind) {
			case 0 -> DraririaOfferwallDetailActivity.onLandingUrlClick(activity, text);
			default -> DraririaOfferwallDetailActivity.onActionUrlClick(activity, text);
		};
	}
}
