/*
 * When invoked, prefixes any free-form message with the presenter tag.
 */
package com.zenrovel.pointhome.view.base

internal class MessageLog(
	private val message: String
) : () -> String {

	override fun invoke(): String =
		"[BasePointHomePresenter] $message"
}
