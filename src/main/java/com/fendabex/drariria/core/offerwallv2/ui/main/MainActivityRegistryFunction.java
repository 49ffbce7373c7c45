/*
 * Binds the main activity and an ActivityRegistry into a one-argument callback. Kind 0 forwards a
 * DialogClickListener to onRegistryResult, and any other kind forwards a Boolean to
 * onRegistryLoading; both pass the registry kept from construction.
 */
package com.fendabex.drariria.core.offerwallv2.ui.main;

import com.fendabex.drariria.core.listener.DialogClickListener;
import com.fendabex.drariria.core.registry.ActivityRegistry;

import kotlin.jvm.functions.Function1;

public final class MainActivityRegistryFunction implements Function1 {
	public final int kind;
	public final DraririaOfferwallActivity activity;
	public final ActivityRegistry registry;

	public MainActivityRegistryFunction(final DraririaOfferwallActivity activity, final ActivityRegistry registry, final int kind) {
		this.kind = kind;
		this.activity = activity;
		this.registry = registry;
	}

	@Override
	public final Object invoke(final Object object) {
		return switch (kind) {
			case 0 -> DraririaOfferwallActivity.onRegistryResult(activity, registry, (DialogClickListener) object);
			default -> DraririaOfferwallActivity.onRegistryLoading(activity, registry, (Boolean) object);
		};
	}
}
