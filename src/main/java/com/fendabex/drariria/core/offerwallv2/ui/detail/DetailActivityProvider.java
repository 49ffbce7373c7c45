/*
 * Packs ten no-argument handlers of the detail activity into one Function0 class. The kind number
 * given at construction decides which static handler invoke calls with the stored activity.
 */
package com.fendabex.drariria.core.offerwallv2.ui.detail;

import kotlin.jvm.functions.Function0;

public final class DetailActivityProvider implements Function0 {
	public final int kind;
	public final DraririaOfferwallDetailActivity activity;

	public DetailActivityProvider(final int value, final DraririaOfferwallDetailActivity activity) {
		kind = value;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// Kinds 0 to 8 each map to one handler. Kind 9 and any value outside 0 to 8, negatives
		// included, reach onDoneDismiss, so a wrong kind runs that handler instead of throwing.
		return switch (kind) {
			case 0 -> DraririaOfferwallDetailActivity.onRetryDismiss(activity);
			case 1 -> DraririaOfferwallDetailActivity.onRetryClick(activity);
			case 2 -> DraririaOfferwallDetailActivity.onOpenDialogCancel(activity);
			case 3 -> DraririaOfferwallDetailActivity.onDialogConfirm(activity);
			case 4 -> DraririaOfferwallDetailActivity.onCampaignDoneDismiss(activity);
			case 5 -> DraririaOfferwallDetailActivity.onCompleteDismiss(activity);
			case 6 -> DraririaOfferwallDetailActivity.onCancel(activity);
			case 7 -> DraririaOfferwallDetailActivity.onFinishClick(activity);
			case 8 -> DraririaOfferwallDetailActivity.onBackDialogClose(activity);
			default -> DraririaOfferwallDetailActivity.onDoneDismiss(activity);
		};
	}
}
