/*
 * Handles uncaught coroutine exceptions by passing the string from CoroutineErrorLog to
 * LogTracer.e.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.utils.LogTracer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key can only be CoroutineExceptionHandler.Key, so this element fills the exception-handler
 * slot of a context.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
	CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, exception: Throwable) {
		LogTracer.e { CoroutineErrorLog(exception)() }
	}
}
