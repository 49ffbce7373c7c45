/*
 * Lets code that takes a Runnable run one of four static actions on the main activity, chosen by
 * kind. Kinds 3 and above, and negative kinds, run PagerCallback.runOnActivity.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

public final class MainActivityRunnable implements Runnable {
	public final int kind;
	public final DraririaOfferwallActivity activity;

	public MainActivityRunnable(final DraririaOfferwallActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0 -> DraririaOfferwallActivity.refreshLayout(activity);
			case 1 -> DraririaOfferwallActivity.restoreScroll(activity);
			case 2 -> DraririaOfferwallActivity.ListCallback.runOnActivity(activity);
			default -> DraririaOfferwallActivity.PagerCallback.runOnActivity(activity);
		}
	}
}
