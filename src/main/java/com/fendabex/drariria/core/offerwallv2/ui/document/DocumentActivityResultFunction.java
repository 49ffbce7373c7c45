/*
 * Adapts the document activity's loading and result handlers to a Kotlin one-argument function.
 * Kind 0 casts the argument to Boolean for onLoadingToggle, and any other kind casts it to
 * DialogClickListener for onDocumentResult.
 */
package com.fendabex.drariria.core.offerwallv2.ui.document;

import com.fendabex.drariria.core.listener.DialogClickListener;

import kotlin.jvm.functions.Function1;

public final class DocumentActivityResultFunction implements Function1 {
	public final int kind;
	public final DraririaDocumentActivity activity;

	public DocumentActivityResultFunction(final DraririaDocumentActivity activity, final int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object object) {
		return switch (kind) {
			case 0 -> DraririaDocumentActivity.onLoadingToggle(activity, (Boolean) object);
			default -> DraririaDocumentActivity.onDocumentResult(activity, (DialogClickListener) object);
		};
	}
}
