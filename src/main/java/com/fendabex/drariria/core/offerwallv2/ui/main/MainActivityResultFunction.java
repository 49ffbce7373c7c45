/*
 * Dispatches a single argument to one of six static handlers of the main activity. The kind fixed
 * at construction chooses the handler, and the argument is cast to the type that handler takes.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

import com.fendabex.drariria.core.listener.DialogClickListener;

import kotlin.jvm.functions.Function1;

public final class MainActivityResultFunction implements Function1 {
	public final int kind;
	public final DraririaOfferwallActivity activity;

	public MainActivityResultFunction(final DraririaOfferwallActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object object) {
		return switch (kind) {
			case 0 -> DraririaOfferwallActivity.onLoadingToggle(activity, (Boolean) object);
			case 1 -> {
				// Unboxed to int, so a null position throws NullPointerException here.
				final int intValue = (Integer) object;
				yield DraririaOfferwallActivity.onPositionChanged(activity, intValue);
			}
			case 2 -> DraririaOfferwallActivity.onListResult(activity, (DialogClickListener) object);
			case 3 -> DraririaOfferwallActivity.onRewardResult(activity, (DialogClickListener) object);
			case 4 -> DraririaOfferwallActivity.onJoinResult(activity, (DialogClickListener) object);
			// Kind 5 and any other unmatched kind treat the argument as a String message.
			default -> DraririaOfferwallActivity.onMessage(activity, (String) object);
		};
	}
}
