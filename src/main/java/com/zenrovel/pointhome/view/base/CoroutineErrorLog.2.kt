package com.zenrovel.pointhome.view.base

/**
 * Uses exception.toString(), which gives the class name and message but no stack trace.
 */
internal class CoroutineErrorLog(
	private val exception: Throwable
) : () -> String {

	override fun invoke(): String = exception.toString()
}
