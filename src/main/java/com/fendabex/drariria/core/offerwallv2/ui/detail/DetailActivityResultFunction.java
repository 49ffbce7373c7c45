/*
 * Routes a one-argument callback to one of six static handlers on the detail activity, picked by
 * the kind stored at construction and applied with the stored activity.
 */
package com.fendabex.drariria.core.offerwallv2.ui.detail;

import com.fendabex.drariria.core.listener.DialogClickListener;

import kotlin.jvm.functions.Function1;

public final class DetailActivityResultFunction implements Function1 {
	public final int kind;
	public final DraririaOfferwallDetailActivity activity;

	public DetailActivityResultFunction(final int value, final DraririaOfferwallDetailActivity activity) {
		kind = value;
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object object) {
		// Each branch casts the argument. Kind 0 expects a Boolean and the others a
		// DialogClickListener, so an argument of the wrong type throws ClassCastException at
		// invoke. Any kind outside 0 to 4 goes to onCampaignDoneResult.
		return switch (kind) {
			case 0 -> DraririaOfferwallDetailActivity.onLoadingToggle(activity, (Boolean) object);
			case 1 -> DraririaOfferwallDetailActivity.onDetailResult(activity, (DialogClickListener) object);
			case 2 -> DraririaOfferwallDetailActivity.onSponsorshipResult(activity, (DialogClickListener) object);
			case 3 -> DraririaOfferwallDetailActivity.onJoinResult(activity, (DialogClickListener) object);
			case 4 -> DraririaOfferwallDetailActivity.onCompleteOfferResult(activity, (DialogClickListener) object);
			default -> DraririaOfferwallDetailActivity.onCampaignDoneResult(activity, (DialogClickListener) object);
		};
	}
}
