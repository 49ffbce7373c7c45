/*
 * Turns five two-argument callbacks of the offerwall main activity into one Function2 class. For
 * the branch picked by kind, invoke casts and unpacks both arguments, then forwards them with the
 * stored activity.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

import android.os.Bundle;

import com.fendabex.drariria.core.model.offerwallv2.response.CampaignItem;
import com.fendabex.drariria.core.types.OfferwallSection;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class MainActivityPairFunction implements Function2 {
	public final int kind;
	public final DraririaOfferwallActivity activity;

	public MainActivityPairFunction(final DraririaOfferwallActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object first, final Object second) {
		return switch (kind) {
			case 0 -> {
				final CampaignItem item = (CampaignItem) first;
				// Unboxing the Integer means a null second argument throws NullPointerException
				// before the handler runs.
				final int intValue = (Integer) second;
				yield DraririaOfferwallActivity.onCampaignClick(activity, item, intValue);
			}
			case 1 -> {
				// The same unboxing rule applies to the Boolean; the Pair is passed on without
				// being looked into.
				final boolean booleanValue = (Boolean) first;
				final Pair pair = (Pair) second;
				yield DraririaOfferwallActivity.onRangeChanged(activity, booleanValue, pair);
			}
			case 2 -> {
				final String key = (String) first;
				final Bundle bundle = (Bundle) second;
				yield DraririaOfferwallActivity.onFragmentResult(activity, key, bundle);
			}
			case 3 -> {
				final OfferwallSection bundle2 = (OfferwallSection) first;
				final int intValue2 = (Integer) second;
				yield DraririaOfferwallActivity.onSectionClick(activity, bundle2, intValue2);
			}
			// Kind 4 and any unmatched value report a campaign impression with its position.
			default -> {
				final CampaignItem item2 = (CampaignItem) first;
				final int intValue3 = (Integer) second;
				yield DraririaOfferwallActivity.onCampaignImpression(activity, item2, intValue3);
			}
		};
	}
}
